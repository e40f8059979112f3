// Stand-in for the measurement SDK's engine: starts, processes and dispatches nothing.
package unnamed;

import com.google.android.gms.internal.measurement.zzdz;
import com.google.android.gms.internal.measurement.zzjx;

public class MeasurementEngine {
    private final EngineLogger logger = new EngineLogger();
    private final QueryHelper helper = new QueryHelper();

    public void initialize() {
    }

    public void process(zzdz request) {
    }

    public void dispatch(zzjx task, zzdz callback) {
    }

    public EngineLogger getLogger() {
        return logger;
    }

    public QueryHelper getHelper() {
        return helper;
    }
}
