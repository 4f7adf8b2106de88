package app.ads;

import java.util.ArrayList;

/** The more-apps list that AdsLoadTask fills and AdsAdapter binds, index by index. */
public final class MoreApps {
    public static ArrayList<String> iconUrls = new ArrayList<>();
    public static ArrayList<String> names = new ArrayList<>();
    public static ArrayList<String> packageNames = new ArrayList<>();
}
