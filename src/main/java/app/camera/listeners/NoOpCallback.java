package app.camera.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    public final Object value;

    /**
     * The int argument is not stored, and onInitializationComplete() has an empty body.
     */
    public NoOpCallback(int i, Object obj) {
        this.value = obj;
    }

    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete() {
    }
}
