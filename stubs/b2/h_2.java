// Stand-in for the app's copy of Volley's HurlStack (HttpURLConnection-based), over real Volley 1.2.1.
package b2;

import com.android.volley.toolbox.HurlStack;

public class h_2 extends HurlStack {
}
