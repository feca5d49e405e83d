// Stand-in for EMI's dev.emi.emi.api.EmiEntrypoint: marks the EMI plugin classes EMI loads.
package dev.emi.emi.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EmiEntrypoint {}
