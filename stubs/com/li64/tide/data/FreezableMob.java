// Stand-in for Tide 1.21.1 com.li64.tide.data.FreezableMob: the freeze state Tide mixes into mobs (the pocket watch toggles it).
package com.li64.tide.data;

public interface FreezableMob {
  boolean tide$isFrozen();
  void tide$setFrozen(boolean frozen);
}
