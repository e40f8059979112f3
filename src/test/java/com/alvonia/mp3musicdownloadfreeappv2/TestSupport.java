package com.alvonia.mp3musicdownloadfreeappv2;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.shadows.ShadowDialog;

/** Waits for the app's background tasks, and serves songs and redirects on 127.0.0.1. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until no AsyncTask is running or queued and the looper is idle. */
    public static void settle() throws InterruptedException {
        // The cast holds because AsyncTask's pool is a ThreadPoolExecutor, which exposes its
        // active count and queue.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Gives up after 30 s and fails instead of hanging.
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                // Checking again after a pause catches tasks started by the looper's last pass.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("background tasks still running");
    }

    /** Presses a dialog button; the dialog hands the press on through the main looper. */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialogTitled(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A null title becomes "null", so it matches only a search for that text; the first
            // matching dialog wins.
            if (dialog instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        throw new AssertionError("no dialog titled " + title);
    }

    /** A server whose /redirect answers 302 to /real.mp3 and whose other paths answer 200. */
    static HttpServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl reads back.
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/redirect")) {
                exchange.getResponseHeaders().add("Location", baseUrl(server) + "/real.mp3");
                // A length of -1 sends headers with no body.
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_MOVED_TEMP, -1);
            } else {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, -1);
            }
            // Closing ends the exchange so the client sees a complete response.
            exchange.close();
        });
        server.start();
        return server;
    }

    static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
