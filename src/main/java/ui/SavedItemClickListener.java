package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.example.garderex.acitivity.StatusPreviewImageActivity;
import com.example.garderex.acitivity.StatusPreviewVideoActivity;
import com.example.garderex.acitivity.StatusSavedIamgesVideoPreviewActivity;
import com.example.garderex.adaptor.SavedAdapter;
import com.example.garderex.adaptor.StatusImageAdapter;
import com.example.garderex.adaptor.StatusVideoAdapter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.i0_2;
import com.google.android.material.datepicker.x_2;
import com.hbb20.CCPCountry;

import java.util.ArrayList;

/**
 * One listener serves several adapters. The kind selects the adapter type, and the adapter must
 * match it or the cast throws. Kinds above 3 use the default branch.
 */
public final class SavedItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    // selects which kind of adapter this listener serves
    public final int kind;
    public final int position;

    public SavedItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                SavedAdapter savedAdapter = (SavedAdapter) adapter;
                String path = (String) savedAdapter.files.get(position);
                Context context = savedAdapter.context;
                Intent intent = new Intent(context, StatusSavedIamgesVideoPreviewActivity.class);
                // The saved-item preview receives only the index.
                intent.putExtra("position", position);
                context.startActivity(intent);
                return;
            case 1:
                StatusImageAdapter statusImageAdapter = (StatusImageAdapter) adapter;
                Uri uri = (Uri) statusImageAdapter.uris.get(position);
                Intent intent2 = new Intent(statusImageAdapter.context, StatusPreviewImageActivity.class);
                // The Uri travels as a Parcelable extra together with its index.
                intent2.putExtra("file", uri);
                intent2.putExtra("position", position);
                statusImageAdapter.context.startActivity(intent2);
                return;
            case 2:
                StatusVideoAdapter statusVideoAdapter = (StatusVideoAdapter) adapter;
                Uri uri2 = (Uri) statusVideoAdapter.videoUris.get(position);
                Intent intent3 = new Intent(statusVideoAdapter.context, StatusPreviewVideoActivity.class);
                intent3.putExtra("file", uri2);
                intent3.putExtra("position", position);
                statusVideoAdapter.context.startActivity(intent3);
                return;
            case 3:
                i0_2 yearAdapter = (i0_2) adapter;
                x_2 month = x_2.b(position, yearAdapter.j.k.h);
                MaterialCalendar materialCalendar = yearAdapter.j;
                CalendarConstraints constraints = materialCalendar.i;
                x_2 start = constraints.e;
                // The month is clamped between start and end, using the sign of a() as the
                // ordering.
                if (month.a(start) < 0) {
                    month = start;
                } else {
                    x_2 end = constraints.h;
                    if (month.a(end) > 0) {
                        month = end;
                    }
                }
                materialCalendar.h(month);
                materialCalendar.i(1);
                return;
            default:
                com.hbb20.b_2 countryAdapter = (com.hbb20.b_2) adapter;
                ArrayList arrayList = countryAdapter.j;
                // The country is reported only when the position lies inside a non-null list;
                // otherwise the tap is skipped.
                if (arrayList != null && arrayList.size() > position) {
                    CCPCountry cCPCountry = (CCPCountry) countryAdapter.j.get(position);
                    countryAdapter.m.onUserTappedCountry(cCPCountry);
                }
                if (view != null) {
                    ArrayList arrayList2 = countryAdapter.j;
                    // The keyboard is hidden and the dialog dismissed only when the view is
                    // non-null and the entry at this position is non-null. "input_method" is
                    // Context.INPUT_METHOD_SERVICE.
                    if (arrayList2 != null && arrayList2.size() > position && countryAdapter.j.get(position) != null) {
                        ((InputMethodManager) countryAdapter.q.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        countryAdapter.p.dismiss();
                        break;
                    }
                }
                break;
        }
    }
}
