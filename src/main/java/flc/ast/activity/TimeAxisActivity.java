/*
 * Shows one timeline or album entry handed over through static fields: myBean holds the entry,
 * isTimeAxis selects timeline mode, myDate is the reference date for elapsed time and albumId is
 * passed on. The screen displays the entry's text and its date as month and day. In timeline mode
 * it also displays the span between that date and myDate. Any images appear in a horizontal strip
 * that opens a full-screen preview. The edit button forwards the entry to TimeAxisEditActivity
 * with request code 1006; when that returns RESULT_OK, this screen shows an updating dialog for
 * half a second and then closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ImageAdapter;
import flc.ast.bean.MyAlbumDetailsBean;
import flc.ast.databinding.ActivityTimeAxisBinding;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class TimeAxisActivity extends BaseAc<ActivityTimeAxisBinding> {

    public static String myDate = "";
    public static String albumId = "";
    public static boolean isTimeAxis = false;
    public static MyAlbumDetailsBean myBean = null;
    private ImageAdapter imageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_time_axis;
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it as MM-dd, dropping the year.
     */
    private String getDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthDay = new SimpleDateFormat("MM-dd");
        return TimeUtils.date2String(TimeUtils.string2Date(date, sdf), monthDay);
    }

    private String getYears(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (isTimeAxis) {
            // The day span between the entry date and myDate, as computed by TimeUtils.getTimeSpan
            // with the same pattern; it is computed before the emptiness check below.
            long days = TimeUtils.getTimeSpan(date, myDate, sdf, TimeConstants.DAY);
            if (!TextUtils.isEmpty(date)) {
                // Under 365 days only the day count is shown, for example 200 followed by
                // years_text2.
                if (days < 365) {
                    return days + getString(R.string.years_text2);
                }
                int totalDays = (int) days;
                // Longer spans split into whole 365-day blocks and a remainder, ignoring leap
                // days: 800 days give 2, years_text1, 70, years_text2.
                int result = totalDays / 365;
                int surplus = totalDays % 365;
                return result + getString(R.string.years_text1) + surplus + getString(R.string.years_text2);
            }
            return "";
        }
        // Outside timeline mode the label is empty, and initData also hides it.
        return "";
    }

    @Override
    public void initData() {
        // Without an entry the screen keeps its layout defaults.
        if (myBean == null) return;
        mDataBinding.tvTimeAxisYears.setVisibility(isTimeAxis ? View.VISIBLE : View.GONE);
        mDataBinding.tvTimeAxisYears.setText(getYears(myBean.date));
        mDataBinding.secondText.setText(getDate(myBean.date));
        mDataBinding.firstText.setText(myBean.content);

        // The strip is hidden first so an entry without images shows no strip; it becomes visible
        // only after the adapter receives a non-empty list.
        mDataBinding.rvTimeAxisImg.setVisibility(View.GONE);
        List<String> list = myBean.imageList;
        if (list == null || list.size() == 0) return;
        // imageAdapter is created in initView.
        imageAdapter.setList(myBean.imageList);
        mDataBinding.rvTimeAxisImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.secondImage.setOnClickListener(this);

        mDataBinding.rvTimeAxisImg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageAdapter();
        mDataBinding.rvTimeAxisImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the edit screen closes this one; a cancelled edit leaves
        // it open and unchanged.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            showDialog(getString(R.string.update_ing));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivTimeAxisEdit) {
            // The edit screen reads the same three static fields; myDate is not passed on.
            TimeAxisEditActivity.isTimeAxis = isTimeAxis;
            TimeAxisEditActivity.albumId = albumId;
            TimeAxisEditActivity.myBean = myBean;
            startActivityForResult(new Intent(this, TimeAxisEditActivity.class), 1006);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each item is a path string, handed to the preview screen through its static field.
        PreviewImgActivity.imgPath = imageAdapter.getItem(position);
        startActivity(PreviewImgActivity.class);
    }
}
