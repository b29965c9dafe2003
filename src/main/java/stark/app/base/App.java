/*
 * Application subclass whose onCreate only runs the framework's own startup.
 */
package stark.app.base;

import android.app.Application;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
