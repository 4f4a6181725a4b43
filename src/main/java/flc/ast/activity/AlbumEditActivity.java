/*
 * Creates a new album from a name, a cover picture chosen on SelPictureActivity and, for time-axis
 * albums, a start date picked on a year-month-day wheel. The static isTimeAxis, set by the caller
 * before launch, selects the kind label, whether the date row is shown and whether a date is
 * required. Saving appends one MyAlbumBean, whose id is the current time string, to the JSON album
 * list stored under "ALBUM_DATA" through SPUtil. The screen then closes after a short delay behind
 * a progress dialog.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAlbumEditBinding;

import gzhj.mkxj.anac.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class AlbumEditActivity extends BaseAc<ActivityAlbumEditBinding> {

    /**
     * Empty until the picker returns a path, and saveAlbum refuses to save while it is empty.
     */
    private String iconPath = "";
    /**
     * Static and set by the caller before launch; it keeps its value across launches until
     * reassigned.
     */
    public static boolean isTimeAxis;

    @Override
    public int onCreate() {
        return R.layout.activity_album_edit;
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.dateText.setOnClickListener(this);
        mDataBinding.avatarImage.setOnClickListener(this);
        mDataBinding.saveText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.kindText.setText(getString(isTimeAxis ? R.string.my_album_kind1_text : R.string.my_album_kind2_text));
        mDataBinding.dateView.setVisibility(isTimeAxis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1004 matches the request code used when launching SelPictureActivity below; with
            // RESULT_OK the intent is expected to carry the path in "IMG_PATH".
            if (requestCode == 1004) {
                String path = data.getStringExtra("IMG_PATH");
                if (null == path || TextUtils.isEmpty(path)) return;
                iconPath = path;
                Glide.with(this).load(iconPath).into(mDataBinding.avatarImage);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.ivAlbumEditImg) {
            intent = new Intent(this, SelPictureActivity.class);
            // The picker's static kind is assigned before the activity starts, so the picker can
            // read it when it opens.
            SelPictureActivity.kind = 8;
            startActivityForResult(intent, 1004);
        } else if (id == R.id.tvAlbumEditDate) {
            showTimePicker();
        } else if (id == R.id.tvAlbumEditSave) {
            saveAlbum();
        }
    }

    private void saveAlbum() {
        // dateText holds the please_sel_baby_date placeholder until a date is picked; for albums
        // without the time-axis flag that placeholder text is stored as the date unchanged.
        String baseDate = mDataBinding.dateText.getText().toString();
        String name = mDataBinding.nameEdit.getText().toString();
        if (isTimeAxis && baseDate.equals(getString(R.string.please_sel_baby_date))) {
            ToastUtils.showShort(R.string.please_sel_baby_date);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_input_album_name);
            return;
        }
        if (TextUtils.isEmpty(iconPath)) {
            ToastUtils.showShort(R.string.please_sel_album_icon);
            return;
        }
        showDialog(getString(R.string.save_ing));
        //全新的唯一ID
        String id = TimeUtils.getNowString();
        List<MyAlbumBean> list = new ArrayList<>();
        // details start as null, which AlbumDetailsActivity treats as an album with no entries.
        list.add(new MyAlbumBean(id, isTimeAxis, baseDate, name, iconPath, false, null));

        // The whole stored string is replaced: the new album is appended to the parsed list, or
        // written alone when nothing is stored or the stored list parses to null or empty.
        String json = SPUtil.getString(mContext, "ALBUM_DATA", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyAlbumBean> localList = GsonUtils.fromJson(json, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (localList != null && localList.size() > 0) {
                localList.addAll(list);
                String data = GsonUtils.toJson(localList);
                SPUtil.putString(mContext, "ALBUM_DATA", data);
            } else {
                String data = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "ALBUM_DATA", data);
            }
        } else {
            String data = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "ALBUM_DATA", data);
        }
        // The save itself is synchronous; the 500 ms delay only keeps the dialog up briefly before
        // the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                finish();
            }
        }, 500);
    }

    /**
     * Only the year, month and day columns are shown; the chosen date is written to dateText as
     * yyyy-MM-dd, the pattern AlbumDetailsActivity uses to parse it.
     */
    private void showTimePicker() {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                SimpleDateFormat template = new SimpleDateFormat("yyyy-MM-dd");
                String data = TimeUtils.millis2String(date.getTime(), template);
                mDataBinding.dateText.setText(data);
            }
        };
        PickerOptions options = new PickerOptions(2);
        options.context = mContext;
        options.timeSelectListener = listener;
        options.type = new boolean[]{true, true, true, false, false, false};
        String year = getString(R.string.year_text);
        String month = getString(R.string.moon_text);
        String day = getString(R.string.day_text);
        options.label_year = year;
        options.label_month = month;
        options.label_day = day;
        // The hour, minute and second columns are hidden, so their labels are left empty.
        options.label_hours = "";
        options.label_minutes = "";
        options.label_seconds = "";
        options.isCenterLabel = false;
        options.textColorCenter = Color.DKGRAY;
        TimePickerView pvTime1 = new TimePickerView(options);
        pvTime1.show();
    }
}
