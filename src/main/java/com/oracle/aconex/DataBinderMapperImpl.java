/*
 * Registers no bindings of its own for the app and only points the data binding runtime at the
 * library's base adapter mapper, so every lookup answers with null or 0.
 */
package com.oracle.aconex;

import android.util.SparseIntArray;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one dependency, the base adapters mapper, so binding lookups that
    // this class cannot answer are left to that mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // The layout lookup above is empty: no layout of the app binds data, so nothing is mapped.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag, including null, maps to 0, meaning no layout is known for it.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Every id gives null, since no binding resource names are registered here.
    return null;
  }
}
