/*
 * Provides a form that creates or edits one baby record in a JSON list stored under the
 * "BABY_INFO" preferences key. The caller sets the static babyId to pick the mode: empty means
 * add, and otherwise initData fills the form from the stored entry marked selected. Taps on the
 * icon, sex images, date text and relation tiles fill the fields icon, sex, the date label and
 * myInfo. Save checks these fields, writes myInfo under "MY_INFO", then either appends a new entry
 * or rewrites the matching one. After that it closes the screen half a second later.
 */
package flc.ast.activity;

import android.content.Context;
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
import flc.ast.bean.MyBabyBean;
import flc.ast.databinding.ActivityBabyEditBinding;

import gzhj.mkxj.anac.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class BabyEditActivity extends BaseAc<ActivityBabyEditBinding> {

    /**
     * Set by BabyInfoActivity (the selected baby's id) or BabyManageActivity (empty) before this
     * screen starts; being static, it survives between launches, so every caller must set it
     * first.
     */
    public static String babyId = "";
    /**
     * Holds the localized man_text or woman_text string, not a code; add mode starts it as
     * man_text in initData.
     */
    private String sex = "";
    /**
     * Image path from SelPictureActivity's result or from the stored entry; save refuses to
     * proceed while it is empty.
     */
    private String icon = "";
    /**
     * Label of the chosen relation tile; only tile taps set it, so in edit mode it starts empty
     * and must be picked again before save succeeds.
     */
    private String myInfo = "";

    @Override
    public int onCreate() {
        return R.layout.activity_baby_edit;
    }

    @Override
    public void initView() {
        // Back closes the screen without writing anything.
        mDataBinding.ivBabyEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The remaining views use the activity as their listener, and onClickCallback handles each
        // one by its id.
        mDataBinding.ivBabyEditIcon.setOnClickListener(this);
        mDataBinding.ivBabyEditMan.setOnClickListener(this);
        mDataBinding.ivBabyEditWoMan.setOnClickListener(this);
        mDataBinding.tvBabyEditDate.setOnClickListener(this);
        mDataBinding.llBabyEditOther.setOnClickListener(this);
        mDataBinding.tvBabyEditText1.setOnClickListener(this);
        mDataBinding.tvBabyEditText2.setOnClickListener(this);
        mDataBinding.tvBabyEditText3.setOnClickListener(this);
        mDataBinding.tvBabyEditText4.setOnClickListener(this);
        mDataBinding.tvBabyEditText5.setOnClickListener(this);
        mDataBinding.tvBabyEditText6.setOnClickListener(this);
        mDataBinding.tvBabyEditSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Empty id means add mode, with male preselected.
        if (TextUtils.isEmpty(babyId)) {
            sex = getString(R.string.man_text);
        } else {
            // Edit mode swaps the title and button text, then prefills the form from storage.
            mDataBinding.tvBabyEditTitle.setText(R.string.baby_edit_title2);
            mDataBinding.tvBabyEditSave.setText(R.string.save_text);
            getInfo();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBabyEditIcon:
                // The static kind is set before launch; the chosen path comes back in
                // onActivityResult under request code 1001.
                SelPictureActivity.kind = 0;
                startActivityForResult(new Intent(this, SelPictureActivity.class), 1001);
                break;

            case R.id.ivBabyEditMan:
                sex = getString(R.string.man_text);
                // The two images swap to the pair that marks male as chosen; the woman case below
                // uses the opposite pair.
                mDataBinding.ivBabyEditMan.setImageResource(R.drawable.nbbdk);
                mDataBinding.ivBabyEditWoMan.setImageResource(R.drawable.nvbbgb);
                break;

            case R.id.ivBabyEditWoMan:
                sex = getString(R.string.woman_text);
                mDataBinding.ivBabyEditMan.setImageResource(R.drawable.nbbgb);
                mDataBinding.ivBabyEditWoMan.setImageResource(R.drawable.nvbbdk);
                break;

            case R.id.tvBabyEditDate:
                showTimePicker();
                break;

            case R.id.llBabyEditOther:
                // Reveal the further relation options
                mDataBinding.llBabyEditOther.setVisibility(View.GONE);
                // Tile 3 and the extra row appear only after "other" is tapped, and the trigger
                // itself is hidden.
                mDataBinding.tvBabyEditText3.setVisibility(View.VISIBLE);
                mDataBinding.llBabyEditMore.setVisibility(View.VISIBLE);
                break;

            case R.id.tvBabyEditText1:
                // Each tile case first resets all six tiles, then highlights the tapped one with
                // black text and the "on" background and stores its label in myInfo.
                clearView();
                mDataBinding.tvBabyEditText1.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText1.setBackgroundResource(R.drawable.shape_im_btn_on);
                myInfo = getString(R.string.baby_edit_text6);
                break;

            case R.id.tvBabyEditText2:
                clearView();
                mDataBinding.tvBabyEditText2.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText2.setBackgroundResource(R.drawable.shape_im_btn_on);
                myInfo = getString(R.string.baby_edit_text7);
                break;

            case R.id.tvBabyEditText3:
                clearView();
                mDataBinding.tvBabyEditText3.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText3.setBackgroundResource(R.drawable.shape_im_btn_on);
                myInfo = getString(R.string.baby_edit_text8);
                break;

            case R.id.tvBabyEditText4:
                clearView();
                mDataBinding.tvBabyEditText4.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText4.setBackgroundResource(R.drawable.shape_im_btn_on);
                // Tile 4 maps to baby_edit_text10, tiles 5 and 6 to text11 and text12, so tile
                // numbers and string numbers differ.
                myInfo = getString(R.string.baby_edit_text10);
                break;

            case R.id.tvBabyEditText5:
                clearView();
                mDataBinding.tvBabyEditText5.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText5.setBackgroundResource(R.drawable.shape_im_btn_on);
                myInfo = getString(R.string.baby_edit_text11);
                break;

            case R.id.tvBabyEditText6:
                clearView();
                mDataBinding.tvBabyEditText6.setTextColor(Color.parseColor("#000000"));
                mDataBinding.tvBabyEditText6.setBackgroundResource(R.drawable.shape_im_btn_on);
                myInfo = getString(R.string.baby_edit_text12);
                break;

            case R.id.tvBabyEditSave:
                saveBabyInfo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picture request is taken.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String path = data.getStringExtra("IMG_PATH");
            // An empty path keeps the previous icon.
            if (path == null || TextUtils.isEmpty(path)) {
                return;
            }
            icon = path;
            Glide.with(this).load(icon).into(mDataBinding.ivBabyEditIcon);
        }
    }

    /**
     * Restores all six relation tiles to teal text and the "off" background so that at most one
     * looks chosen.
     */
    private void clearView() {
        mDataBinding.tvBabyEditText1.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText2.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText3.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText4.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText5.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText6.setTextColor(Color.parseColor("#006E6C"));
        mDataBinding.tvBabyEditText1.setBackgroundResource(R.drawable.shape_im_btn_off);
        mDataBinding.tvBabyEditText2.setBackgroundResource(R.drawable.shape_im_btn_off);
        mDataBinding.tvBabyEditText3.setBackgroundResource(R.drawable.shape_im_btn_off);
        mDataBinding.tvBabyEditText4.setBackgroundResource(R.drawable.shape_im_btn_off);
        mDataBinding.tvBabyEditText5.setBackgroundResource(R.drawable.shape_im_btn_off);
        mDataBinding.tvBabyEditText6.setBackgroundResource(R.drawable.shape_im_btn_off);
    }

    /**
     * Picks the entry flagged selected, not the one matching babyId, and then overwrites babyId
     * with that entry's id. If several are flagged, the last one wins. If none is flagged, the
     * form stays blank and babyId is unchanged.
     */
    private void getInfo() {
        String info = SPUtil.getString(mContext, "BABY_INFO", "");
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Type type = new TypeToken<List<MyBabyBean>>() {
        }.getType();
        List<MyBabyBean> beans = GsonUtils.fromJson(info, type);
        if (beans == null || beans.size() <= 0) {
            return;
        }
        for (int i = 0; i < beans.size(); i++) {
            MyBabyBean bean = beans.get(i);
            if (bean.selected) {
                icon = bean.icon;
                Glide.with(this).load(icon).into(mDataBinding.ivBabyEditIcon);
                sex = bean.sex;
                // Any stored value other than man_text shows the female images.
                if (sex.equals(getString(R.string.man_text))) {
                    mDataBinding.ivBabyEditMan.setImageResource(R.drawable.nbbdk);
                    mDataBinding.ivBabyEditWoMan.setImageResource(R.drawable.nvbbgb);
                } else {
                    mDataBinding.ivBabyEditMan.setImageResource(R.drawable.nbbgb);
                    mDataBinding.ivBabyEditWoMan.setImageResource(R.drawable.nvbbdk);
                }
                mDataBinding.etBabyEditName.setText(bean.name);
                mDataBinding.tvBabyEditDate.setText(bean.birthday);
                mDataBinding.tvBabyEditDate.setTextColor(Color.parseColor("#000000"));
                babyId = bean.getId();
            }
        }
    }

    /**
     * Checks run in order (icon, name, date, relation), and the first failure shows its toast and
     * stops the save.
     */
    private void saveBabyInfo() {
        String name = mDataBinding.etBabyEditName.getText().toString();
        String birthday = mDataBinding.tvBabyEditDate.getText().toString();
        if (TextUtils.isEmpty(icon)) {
            ToastUtils.showShort(R.string.please_sel_baby_icon);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.please_sel_baby_name);
            return;
        }
        // The date label still showing its placeholder string baby_edit_text4 means no date was
        // picked.
        if (birthday.equals(getString(R.string.baby_edit_text4))) {
            ToastUtils.showShort(R.string.please_sel_baby_date);
            return;
        }
        if (TextUtils.isEmpty(myInfo)) {
            ToastUtils.showShort(R.string.please_sel_my_info);
            return;
        }
        showDialog(getString(R.string.save_ing));
        // A single "MY_INFO" value is stored for all babies, before the record itself is written.
        SPUtil.putString(mContext, "MY_INFO", myInfo);
        if (TextUtils.isEmpty(babyId)) {
            addInfo(name, birthday);
        } else {
            updateInfo(name, birthday);
        }
    }

    /**
     * Builds the new entry with the current time string as its id and selected false, so adding
     * never changes which baby is current. It is appended after any stored entries; if storage is
     * empty or parses to an empty list, a one-element list is written instead.
     */
    private void addInfo(String name, String birthday) {
        List<MyBabyBean> list = new ArrayList<>();
        list.add(new MyBabyBean(TimeUtils.getNowString(), name, sex, birthday, icon, false));
        String info = SPUtil.getString(mContext, "BABY_INFO", "");
        if (!TextUtils.isEmpty(info)) {
            Type type = new TypeToken<List<MyBabyBean>>() {
            }.getType();
            List<MyBabyBean> beans = GsonUtils.fromJson(info, type);
            if (beans != null && beans.size() > 0) {
                beans.addAll(list);
                String data = GsonUtils.toJson(beans);
                SPUtil.putString(mContext, "BABY_INFO", data);
            } else {
                String data = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "BABY_INFO", data);
            }
        } else {
            String data = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "BABY_INFO", data);
        }

        // The screen closes 500 ms after the write, while the "saving" dialog shown by
        // saveBabyInfo is still up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * Replaces name, sex, birthday and icon on every entry whose id equals babyId, and keeps its
     * id and selected flag. If storage is empty or the list is empty, nothing is written, but the
     * screen still closes.
     */
    private void updateInfo(String name, String birthday) {
        String info = SPUtil.getString(mContext, "BABY_INFO", "");
        if (!TextUtils.isEmpty(info)) {
            Type type = new TypeToken<List<MyBabyBean>>() {
            }.getType();
            List<MyBabyBean> beans = GsonUtils.fromJson(info, type);
            if (beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    MyBabyBean bean = beans.get(i);
                    if (bean.getId().equals(babyId)) {
                        bean.name = name;
                        bean.sex = sex;
                        bean.birthday = birthday;
                        bean.icon = icon;
                    }
                }
                String data = GsonUtils.toJson(beans);
                SPUtil.putString(mContext, "BABY_INFO", data);
            }
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * Builds a new picker on each tap with only year, month and day columns; a pick writes the
     * date as yyyy-MM-dd into the date label, for example 5 March 2020 becomes "2020-03-05", and
     * turns its text black.
     */
    private void showTimePicker() {
        Context context = this.mContext;
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
                mDataBinding.tvBabyEditDate.setText(time);
                mDataBinding.tvBabyEditDate.setTextColor(Color.parseColor("#000000"));
            }
        };

        //时间选择器
        PickerOptions options = new PickerOptions(2);
        options.context = context;
        options.timeSelectListener = listener;
        //年月日时分秒 的显示与否
        options.type = new boolean[]{true, true, true, false, false, false};
        options.label_year = getString(R.string.year_text);
        options.label_month = getString(R.string.moon_text);
        options.label_day = getString(R.string.day_text);
        // The hour, minute and second columns are hidden, so their labels are left empty.
        options.label_hours = "";
        options.label_minutes = "";
        options.label_seconds = "";
        options.isCenterLabel = false;
        options.textColorCenter = Color.DKGRAY;

        TimePickerView pvTime = new TimePickerView(options);
        pvTime.show();
    }
}
