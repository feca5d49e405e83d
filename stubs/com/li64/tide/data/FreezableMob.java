// Stand-in for Tide FreezableMob.
package com.li64.tide.data;

public interface FreezableMob {
  boolean tide$isFrozen();
  void tide$setFrozen(boolean frozen);
}
