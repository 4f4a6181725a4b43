package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import flc.ast.activity.BabyEditActivity;
import flc.ast.activity.BabyManageActivity;
import flc.ast.activity.SelPictureActivity;
import gzhj.mkxj.anac.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class BabyTest {

    @Test
    public void addBabyFromHome() throws Exception {
        MediaProvider media = mediaStore();
        File icon = picture(40, 40);
        media.images.add(icon);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivTab1Baby).performClick();
        BabyManageActivity manage = next(home);
        manage.findViewById(R.id.tvBabyManageAdd).performClick();
        BabyEditActivity edit = next(manage);

        edit.findViewById(R.id.ivBabyEditIcon).performClick();
        SelPictureActivity sel = next(edit);
        RecyclerView list = sel.findViewById(R.id.rvSelPictureList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertTrue(sel.isFinishing());
        result(edit, sel);

        ((EditText) edit.findViewById(R.id.etBabyEditName)).setText("Tom");
        edit.findViewById(R.id.tvBabyEditDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later(0);
        edit.findViewById(R.id.tvBabyEditText1).performClick();
        edit.findViewById(R.id.tvBabyEditSave).performClick();
        later(600);
        assertTrue(toast(), edit.isFinishing());

        String stored = SPUtil.getString(RuntimeEnvironment.getApplication(), "BABY_INFO", "");
        assertTrue(stored, stored.contains("\"name\":\"Tom\"") && stored.contains(icon.getPath()));
        assertEquals(((TextView) edit.findViewById(R.id.tvBabyEditDate)).getText().toString(),
                stored.replaceAll(".*\"birthday\":\"([^\"]*)\".*", "$1"));
    }
}
