/*
 * Mode 0 closes the styled-text screen. Any other mode opens the how-to screen with the activity's
 * current styleIndex as its "index" extra.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.example.garderex.acitivity.HowToUseActivity;
import com.example.garderex.acitivity.StyledTextActivity;

public final class StyledTextClickListener implements View.OnClickListener {
    public final int mode;
    public final StyledTextActivity activity;

    public StyledTextClickListener(StyledTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                // This activity is not finished here, so back from the how-to screen returns to
                // the styled-text screen with its state.
                this.activity.startActivity(new Intent(this.activity, HowToUseActivity.class).putExtra("index", this.activity.styleIndex));
                return;
        }
    }
}
