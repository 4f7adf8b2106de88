/*
 * Fetches the ad catalogue JSON in the background and fills the MoreApps icon, name and package
 * lists. Then, on the UI thread, it attaches a fresh AdsAdapter to the exit activity's recycler
 * view. The lists are replaced before parsing, so a null fetch leaves them empty and the adapter
 * shows no rows. Entries are shuffled, except the first two, which keep their places.
 */
package app.ads;

import android.os.AsyncTask;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.Activity_Exit;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsLoadTask extends AsyncTask<String, Void, String> {
    public final Activity_Exit activity;
    public JSONArray applications = null;

    // 构造函数
    public AdsLoadTask(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public String doInBackground(String... arg0) {
        try {
            JSONObject googleroot = web.JsonSource.fetchJson(activity.adsBaseUrl + "ads/adsfile.json");

            MoreApps.iconUrls = new ArrayList<>();
            MoreApps.names = new ArrayList<>();
            MoreApps.packageNames = new ArrayList<>();

            if (googleroot != null) {
                applications = googleroot.getJSONArray("Applications");
                // 打乱顺序（前两项保持不变）
                applications = shuffle2(applications);

                for (int i = 0; i < applications.length(); i++) {
                    JSONObject c2 = applications.getJSONObject(i);
                    MoreApps.iconUrls.add(c2.getString("Icon1"));
                    MoreApps.names.add(c2.getString("Name1"));
                    MoreApps.packageNames.add(c2.getString("PkgName1"));
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged, so the task still completes and onPostExecute still
            // attaches an adapter.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String strFromDoInBg) {
        AdsAdapter adapter = new AdsAdapter();

        // Required before any row binds, since binding throws on a null activity.
        adapter.activity=activity;

        activity.adsRecyclerView.setAdapter(adapter);
    }

    private static JSONArray shuffle2(JSONArray src) throws JSONException {
        final Random rnd = new Random();
        int tmp3;
        Object tmp;
        for (int i = src.length() - 1; i >= 2; --i) {
            // The swap partner is drawn from 2..i inclusive: for i = 4, nextInt(3) gives 0..2, so
            // 2..4. Indices 0 and 1 are never touched, and at i = 2 the element only swaps with
            // itself.
            tmp3 = rnd.nextInt(i - 1) + 2; // As long as (i - 1) > 0
            tmp = src.get(tmp3);
            src.put(tmp3, src.get(i));
            src.put(i, tmp);
        }
        return src;
    }

}
