// Stand-in for the JPush push SDK (cn.jpush.android.api), which no registry here serves; written
// from the app's calls (ui/main/activity/MainActivity).
package cn.jpush.android.api;

import java.util.Set;

/**
 * Answer to JPushInterface.setAliasAndTags; responseCode 0 means success.
 */
public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
