// Stand-in for the mini-program engine's screen (part of the io.dcloud engine, which no registry
// serves): a plain screen that shows which mini-program and page were asked for; it runs none.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MiniProgramHostActivity extends Activity {
    public static final String APP_ID = "appId";
    public static final String PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        String path = getIntent().getStringExtra(PATH);
        text.setText("小程序 " + getIntent().getStringExtra(APP_ID) + (path == null || path.isEmpty() ? "" : "\n" + path));
        setContentView(text);
    }
}
