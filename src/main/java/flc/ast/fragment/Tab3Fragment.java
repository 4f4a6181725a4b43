/*
 * Menu of six video tools and six picture tools. Each tap stores a kind code in a static field of
 * SelVideoActivity or SelPictureActivity and then starts that activity, which reads the code to
 * decide which edit follows the selection. Video codes run 0 to 5 and picture codes 1 to 6, in the
 * order the options are wired. initData makes sure a myTemp folder exists under the app's internal
 * files path.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentTab3Binding;

import gzhj.mkxj.anac.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Tab3Fragment extends BaseNoModelFragment<FragmentTab3Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_tab3;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.llVideoCrop.setOnClickListener(this);
        mDataBinding.llVideoUpend.setOnClickListener(this);
        mDataBinding.llVideoText.setOnClickListener(this);
        mDataBinding.llVideoSplit.setOnClickListener(this);
        mDataBinding.llVideoCompress.setOnClickListener(this);
        mDataBinding.llVideoSpeed.setOnClickListener(this);
        mDataBinding.llPictureCrop.setOnClickListener(this);
        mDataBinding.llPictureFilter.setOnClickListener(this);
        mDataBinding.llPictureText.setOnClickListener(this);
        mDataBinding.llPictureSplit.setOnClickListener(this);
        mDataBinding.llPictureAdjust.setOnClickListener(this);
        mDataBinding.llPictureFrame.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Creates the myTemp working folder if it is missing; if it already exists, nothing
        // changes.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
    }

    @Override
    public void onClickCallback(View v) {
        // Each option maps to a fixed code. Changing a number changes which tool the selection
        // screen opens, so codes must stay in step with the activities that read them.
        switch (v.getId()) {
            case R.id.llVideoCrop:
                gotoSelVideo(0);
                break;
            case R.id.llVideoUpend:
                gotoSelVideo(1);
                break;
            case R.id.llVideoText:
                gotoSelVideo(2);
                break;
            case R.id.llVideoSplit:
                gotoSelVideo(3);
                break;
            case R.id.llVideoCompress:
                gotoSelVideo(4);
                break;
            case R.id.llVideoSpeed:
                gotoSelVideo(5);
                break;
            case R.id.llPictureCrop:
                gotoSelPicture(1);
                break;
            case R.id.llPictureFilter:
                gotoSelPicture(2);
                break;
            case R.id.llPictureText:
                gotoSelPicture(3);
                break;
            case R.id.llPictureSplit:
                gotoSelPicture(4);
                break;
            case R.id.llPictureAdjust:
                gotoSelPicture(5);
                break;
            case R.id.llPictureFrame:
                gotoSelPicture(6);
                break;
            default:
                break;
        }
    }

    private void gotoSelVideo(int kind) {
        // The code is set before starting, because the activity reads the static field rather than
        // an intent extra.
        SelVideoActivity.kind = kind;
        startActivity(SelVideoActivity.class);
    }

    private void gotoSelPicture(int kind) {
        // Same hand-off as gotoSelVideo; picture codes start at 1, not 0.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

}
