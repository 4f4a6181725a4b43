/*
 * Shows one album, passed in through the static myBean field before launch: its cover, an
 * elapsed-time label and date when the album's visible flag is set, and its stored entries. On
 * every resume it re-reads the JSON list of albums kept under the "ALBUM_DATA" key through SPUtil.
 * It gathers the details of each album whose id equals myBean's, reverses them and counts image
 * versus non-image paths. Taps on the import view or on an entry copy the album's id, flag and
 * date string into static fields of TimeAxisEditActivity or TimeAxisActivity before starting them.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumDetailsAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.databinding.ActivityAlbumDetailsBinding;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class AlbumDetailsActivity extends BaseAc<ActivityAlbumDetailsBinding> {

    /**
     * Static, so a value set by the caller stays after this activity finishes until it is
     * overwritten; initView, initData, getData and both click callbacks read it.
     */
    public static MyAlbumBean myBean;
    /**
     * Rebuilt from storage on each getData and handed to the adapter as its list, so adapter
     * positions index into this reversed order.
     */
    private List<MyAlbumDetailsBean> listShow = new ArrayList<>();
    private AlbumDetailsAdapter detailsAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_album_details;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.importIcon.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        detailsAdapter = new AlbumDetailsAdapter();
        mDataBinding.recyclerView.setAdapter(detailsAdapter);
        // Row taps arrive in onItemClickCallback, and clicks registered with this arrive in
        // onClickCallback.
        detailsAdapter.setOnItemClickListener(this);
        // Without the album (opened without it, or recreated after the process died) the screen
        // closes.
        if (myBean == null) {
            finish();
            return;
        }
        // getData assigns showYears again on every refresh, so later changes to myBean.visible
        // reach the adapter there.
        detailsAdapter.showYears = myBean.visible;
        detailsAdapter.baseDate = myBean.title;
    }

    @Override
    public void initData() {
        if (myBean == null) return;
        // myBean.date is used as the cover image source, while myBean.title holds the album's
        // start date.
        Glide.with(this).load(myBean.date).into(mDataBinding.avatarImage);
        // For albums without the flag, both labels are set INVISIBLE rather than GONE, so they
        // keep their layout space.
        if (myBean.visible) {
            mDataBinding.yearsText.setText(getYears(myBean.title));
            // The stored yyyy-MM-dd string is parsed and shown again in the year-month-day form
            // with Chinese unit characters.
            long ms = TimeUtils.string2Millis(myBean.title, new SimpleDateFormat("yyyy-MM-dd"));
            mDataBinding.dateText.setText(TimeUtils.millis2String(ms, new SimpleDateFormat("yyyy年M月d日"))
            );
        } else {
            mDataBinding.yearsText.setVisibility(View.INVISIBLE);
            mDataBinding.dateText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts whole days from date to today, both as yyyy-MM-dd, and splits them into 365-day years
     * plus leftover days; for a 400-day span, ye is 1 and d is 35, giving "1" + years_text1 + "35"
     * + years_text2, while 200 days gives just "200" + years_text2.
     */
    private String getYears(String date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String now = TimeUtils.getNowString(sf);
        long spanDays = TimeUtils.getTimeSpan(now, date, sf, TimeConstants.DAY);
        String years;
        if (spanDays < 365) {
            years = spanDays + getString(R.string.years_text2);
        } else {
            int days = (int) spanDays;
            int ye = days / 365;
            int d = days % 365;
            years = ye + getString(R.string.years_text1) + d + getString(R.string.years_text2);
        }
        return years;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAlbumDetailsImport) {
            // The edit screen gets the album's flag and id, and its myBean is cleared so it does
            // not open with an entry from an earlier launch.
            TimeAxisEditActivity.isTimeAxis = myBean.visible;
            TimeAxisEditActivity.albumId = myBean.getId();
            TimeAxisEditActivity.myBean = null;
            startActivity(TimeAxisEditActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the reversed list, so the entry passed is the one shown in the tapped
        // row; the album's date string travels along as myDate.
        TimeAxisActivity.isTimeAxis = myBean.visible;
        TimeAxisActivity.albumId = myBean.getId();
        TimeAxisActivity.myDate = myBean.title;
        TimeAxisActivity.myBean = detailsAdapter.getItem(position);
        startActivity(TimeAxisActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes entries saved in the edit screen appear when the user
        // comes back.
        getData();
    }

    private void getData() {
        // Cleared before the early returns so repeated resumes never stack duplicates.
        listShow.clear();
        if (myBean == null) return;
        String json = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (TextUtils.isEmpty(json)) return;
        // Every stored album whose id string equals myBean's contributes its details; each stored
        // id must be non-null for equals to work.
        List<MyAlbumBean> localList = GsonUtils.fromJson(json, new TypeToken<List<MyAlbumBean>>() {
        }.getType());
        if (localList != null && localList.size() > 0) {
            for (MyAlbumBean bean : localList) {
                if (bean.getId().equals(myBean.getId())) {
                    if (bean.details != null && bean.details.size() > 0) {
                        listShow.addAll(bean.details);
                    }
                }
            }
        }
        if (listShow.size() > 0) {
            detailsAdapter.showYears = myBean.visible;
            // Reversing puts the last-stored entry at the top of the list.
            Collections.reverse(listShow);
            detailsAdapter.setList(listShow);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);

            // Both counts come from the same traversal logic, so picture and video totals always
            // add up to the number of paths in the list.
            int picNum = getNum(listShow, false);
            int videoNum = getNum(listShow, true);
            mDataBinding.pictureText.setText(picNum + "\n" + getString(R.string.picture_text));
            mDataBinding.videoText.setText(videoNum + "\n" + getString(R.string.video_text4));
        } else {
            mDataBinding.pictureText.setText(getString(R.string.picture_def_text));
            mDataBinding.videoText.setText(getString(R.string.video_def_text));
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each path counts toward imgNum when ImageUtils.isImage returns true, and toward videoNum
     * otherwise. Every entry's paths must be non-null.
     */
    private int getNum(List<MyAlbumDetailsBean> list, boolean isVideo) {
        int imgNum = 0;
        int videoNum = 0;
        for (MyAlbumDetailsBean bean : list) {
            for (String url : bean.imageList) {
                if (ImageUtils.isImage(url)) {
                    imgNum++;
                } else {
                    videoNum++;
                }
            }
        }
        // Both totals are counted on every call; the flag only chooses which one is returned.
        return isVideo ? videoNum : imgNum;
    }
}
