/*
 * Shows the permission list of a cached app-detail entry and lets the user go back or continue the
 * download. start puts a request id into the launch Intent. onCreate sets the layout, then
 * loadIntentData reads the id back and fetches the AdDownloadInfo from ComplianceInfoCache.
 * initViews runs only if that lookup succeeded; otherwise the activity finishes at once. The
 * permissions list and infoId set by loadIntentData are shared by the adapter and every click
 * handler, and each exit path reports an event with infoId through ComplianceEventReporter.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.cache.AdDownloadInfo;
import com.ss.android.socialbase.appdownloader.DownloadInstallHelper;

import java.util.List;

public class AppDetailInfoActivity extends Activity {
    private RecyclerView permissionList;
    private LinearLayout downloadButton;
    private ImageView backButton;
    private TextView emptyView;

    /**
     * requestId is the cache key from the Intent. infoId is the cached entry's own id, used for
     * event reports and for resuming the download.
     */
    private long requestId;
    private long infoId;

    /**
     * Each pair becomes one row: first on the top line, second below it.
     */
    private List<Pair<String, String>> permissions;

    /**
     * A non-static inner class so it can read the activity's permissions list directly; the row
     * count is that list's size.
     */
    private class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        @Override
        public PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain TextView made in code, full width with height wrapping its text;
            // no row layout is inflated.
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PermissionViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(PermissionViewHolder holder, int position) {
            Pair<String, String> permission = permissions.get(position);
            holder.textView.setText(permission.first + "\n" + permission.second);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }

    /**
     * Holds the row's TextView so binding needs no view lookup.
     */
    private static class PermissionViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        PermissionViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    public static void start(Activity activity, long requestId) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        // The extra key built here must be the same string loadIntentData builds. If they differ,
        // the activity reads the default 0 and finishes unless the cache holds an entry under 0.
        char[] cs = new char[11];
        cs[4] = (char) (0xffffd3db ^ 0xffffd3b2);
        cs[8] = (char) (cs[4] ^ 0x36);
        cs[1] = (char) (cs[4] ^ 0x19);
        cs[10] = (char) (cs[4] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 0x3b);
        cs[9] = (char) (cs[1] ^ 0x19);
        cs[6] = (char) (cs[8] ^ 0x39);
        cs[7] = (char) (cs[9] ^ 6);
        cs[5] = (char) (cs[3] ^ 0x31);
        cs[2] = (char) (cs[9] ^ 0x19);
        cs[0] = (char) (cs[5] ^ 0xf);
        intent.putExtra(new String(cs).intern(), requestId);
        activity.startActivity(intent);
    }

    /**
     * Returns false when the cache has no entry for the id, and onCreate then finishes the
     * activity. A missing extra reads as 0. On success it sets requestId, infoId and permissions,
     * which initViews and the click handlers rely on.
     */
    private boolean loadIntentData() {
        Intent intent = getIntent();
        char[] cs = new char[11];
        cs[5] = (char) (0x24e0 ^ 0x248e);
        cs[2] = (char) (cs[5] ^ 0x1e);
        cs[1] = (char) (cs[2] ^ 0);
        cs[9] = (char) (cs[5] ^ 7);
        cs[10] = (char) (cs[1] ^ 0x14);
        cs[8] = (char) (cs[5] ^ 0x31);
        cs[4] = (char) (cs[5] ^ 7);
        cs[3] = (char) (cs[4] ^ 0x36);
        cs[6] = (char) (cs[9] ^ 0xf);
        cs[0] = (char) (cs[4] ^ 8);
        cs[7] = (char) (cs[4] ^ 6);
        requestId = intent.getLongExtra(new String(cs).intern(), 0);
        AdDownloadInfo info = ComplianceInfoCache.getInstance().getDetailInfo(requestId);
        if (info == null) {
            return false;
        }
        infoId = info.id;
        permissions = info.permissions;
        return true;
    }

    /**
     * Must run only after loadIntentData returned true, since it reads permissions, and after
     * setContentView, since it looks views up by id.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadButton = findViewById(R.id.ll_download);
        // An empty list hides the RecyclerView and shows the empty-state text instead; no adapter
        // is attached in that case.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            permissionList.setLayoutManager(linearLayoutManager);
            permissionList.setAdapter(new PermissionAdapter());
        }

        // The back arrow reports an event tagged with infoId, then closes only this activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                char[] cs = new char[25];
                cs[13] = (char) (0x4ed4 ^ 0x4e8b);
                cs[21] = (char) (cs[13] ^ 0x33);
                cs[15] = (char) (cs[13] ^ 0x33);
                cs[19] = (char) (cs[13] ^ 0);
                cs[11] = (char) (cs[19] ^ 0x36);
                cs[6] = (char) (cs[11] ^ 0x36);
                cs[14] = (char) (cs[6] ^ 0x3c);
                cs[20] = (char) (cs[11] ^ 0xa);
                cs[10] = (char) (cs[15] ^ 0xd);
                cs[18] = (char) (cs[10] ^ 0xa);
                cs[8] = (char) (cs[14] ^ 6);
                cs[12] = (char) (cs[10] ^ 0xd);
                cs[5] = (char) (cs[19] ^ 0x2f);
                cs[17] = (char) (cs[19] ^ 0x3c);
                cs[4] = (char) (cs[10] ^ 0x11);
                cs[1] = (char) (cs[5] ^ 0);
                cs[16] = (char) (cs[1] ^ 0x19);
                cs[24] = (char) (cs[16] ^ 0xc);
                cs[2] = (char) (cs[18] ^ 0x34);
                cs[9] = (char) (cs[2] ^ 0x2b);
                cs[7] = (char) (cs[10] ^ 5);
                cs[23] = (char) (cs[19] ^ 0x2c);
                cs[0] = (char) (cs[12] ^ 0);
                cs[22] = (char) (cs[8] ^ 0xa);
                cs[3] = (char) (cs[24] ^ 4);
                ComplianceEventReporter.reportRefer(new String(cs).intern(), infoId);
                AppDetailInfoActivity.this.finish();
            }
        });

        // Reports an event, asks ComplianceDownloadHelper to resume the download for infoId, then
        // finishes both this activity and the one returned by takeActivity.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                char[] cs = new char[28];
                cs[27] = (char) (0xffff90fc ^ 0xffff9098);
                cs[23] = (char) (cs[27] ^ 0xa);
                cs[17] = (char) (cs[27] ^ 7);
                cs[10] = (char) (cs[17] ^ 2);
                cs[7] = (char) (cs[10] ^ 5);
                cs[18] = (char) (cs[17] ^ 8);
                cs[4] = (char) (cs[17] ^ 0x13);
                cs[14] = (char) (cs[10] ^ 2);
                cs[9] = (char) (cs[7] ^ 0x10);
                cs[13] = (char) (cs[23] ^ 0x31);
                cs[21] = (char) (cs[17] ^ 0xc);
                cs[11] = (char) (cs[10] ^ 8);
                cs[3] = (char) (cs[9] ^ 0x15);
                cs[16] = (char) (cs[10] ^ 8);
                cs[6] = (char) (cs[9] ^ 0x2b);
                cs[8] = (char) (cs[13] ^ 0x3a);
                cs[26] = (char) (cs[11] ^ 8);
                cs[24] = (char) (cs[8] ^ 9);
                cs[1] = (char) (cs[23] ^ 0x1e);
                cs[20] = (char) (cs[24] ^ 8);
                cs[19] = (char) (cs[21] ^ 0x30);
                cs[5] = (char) (cs[26] ^ 0x11);
                cs[0] = (char) (cs[7] ^ 8);
                cs[22] = (char) (cs[23] ^ 0x19);
                cs[25] = (char) (cs[21] ^ 0);
                cs[12] = (char) (cs[14] ^ 0xf);
                cs[15] = (char) (cs[6] ^ 0x33);
                cs[2] = (char) (cs[13] ^ 0);
                ComplianceEventReporter.reportRefer(new String(cs).intern(), infoId);
                ComplianceDownloadHelper.getInstance().resumeDownload(infoId);
                DownloadInstallHelper.finishActivitySafely(AppDetailInfoActivity.this);
                DownloadInstallHelper.finishActivitySafely(ComplianceDownloadHelper.getInstance().takeActivity());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, whose findViewById calls depend on it.
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        if (loadIntentData()) {
            initViews();
        } else {
            DownloadInstallHelper.finishActivitySafely(this);
        }
    }

    @Override
    public void onBackPressed() {
        // System back also reports an event with infoId before the default handling closes the
        // activity.
        char[] cs = new char[25];
        cs[13] = (char) (0x4ac ^ 0x4f3);
        cs[4] = (char) (cs[13] ^ 0x2f);
        cs[1] = (char) (cs[13] ^ 0x2f);
        cs[17] = (char) (cs[4] ^ 0x13);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[14] = (char) (cs[17] ^ 0);
        cs[5] = (char) (cs[3] ^ 0x11);
        cs[7] = (char) (cs[1] ^ 0x14);
        cs[21] = (char) (cs[3] ^ 0xd);
        cs[19] = (char) (cs[14] ^ 0x3c);
        cs[18] = (char) (cs[19] ^ 0x34);
        cs[9] = (char) (cs[19] ^ 0x2b);
        cs[20] = (char) (cs[9] ^ 0x17);
        cs[11] = (char) (cs[13] ^ 0x36);
        cs[15] = (char) (cs[11] ^ 5);
        cs[22] = (char) (cs[15] ^ 3);
        cs[8] = (char) (cs[21] ^ 9);
        cs[16] = (char) (cs[21] ^ 5);
        cs[0] = (char) (cs[7] ^ 8);
        cs[12] = (char) (cs[21] ^ 0);
        cs[6] = (char) (cs[17] ^ 0x3c);
        cs[10] = (char) (cs[16] ^ 8);
        cs[2] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[10] ^ 0x12);
        cs[24] = (char) (cs[1] ^ 0x15);
        ComplianceEventReporter.reportRefer(new String(cs).intern(), infoId);
        super.onBackPressed();
    }
}
