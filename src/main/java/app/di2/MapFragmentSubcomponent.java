package app.di2;

import jp.quaneria.common.MapFragment;

public interface MapFragmentSubcomponent extends r0.a.a<MapFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<MapFragment> {}
}
