// Stand-in for the app's copy of Volley's BasicNetwork, over real Volley 1.2.1.
package b2;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

public class c_2 extends BasicNetwork {
    public c_2(BaseHttpStack stack) {
        super(stack);
    }
}
