/*
 * Builds a hostname verifier that accepts only hosts whose name contains one of a fixed list of
 * substrings and that also pass the platform's default check.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostVerifiers {

	/**
	 * Captured once when the class loads, so a default verifier set later is not used here.
	 */
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	public static HostnameVerifier createAdHostVerifier() {
		return new HostnameVerifier() {

			public boolean verify(String hostname, SSLSession session) {
				String hosts = "trialpay,adcolony,adxmi,mixpanel,"
						+ "flurry,appnext,instal,startapp,google,facebook,.com,space,fabric";

				String[] hostsArray = hosts.split(",");
				for (int i = 0; i < hostsArray.length; i++) {
					// A plain substring test: any host containing "google" or ".com" passes this
					// step.
					if (hostname.indexOf(hostsArray[i]) > -1)
						return PLATFORM_VERIFIER.verify(hostname, session);
				}
				return false;
			}
		};
	}
}
