/*
 * Resolves data-binding objects for three layouts. getDataBinder maps a layout resource id to a
 * local number through layoutIds, checks the root view's tag and builds the matching binding
 * class. Tag and BR id lookups go through static key tables, and the library's base adapters
 * mapper is listed as the only dependency.
 */
package com.example.garderex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.InnerBrLookup;

import com.example.garderex.databinding.ActivityPermissionsBindingImpl;
import com.example.garderex.databinding.LayoutChatHeadBindingImpl;
import com.example.garderex.databinding.TxtBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Unknown resource ids read back as 0, which is why callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);
    static {
      layoutIds.put(R.layout.activity_permissions, 1);
      layoutIds.put(R.layout.layout_chat_head, 2);
      layoutIds.put(R.layout.txt, 3);
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag ending in _0 is accepted; any other tag throws IllegalArgumentException
          // naming the layout.
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_chat_head_0".equals(tag)) {
            return new LayoutChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_head is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/txt_0".equals(tag)) {
            return new TxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for txt is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; otherwise only the tag check runs, and the result is still
    // null for every layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The single dependency is the mapper from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
