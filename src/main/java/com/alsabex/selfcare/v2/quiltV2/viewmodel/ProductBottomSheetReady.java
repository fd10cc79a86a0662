/*
 * Quilt command with no payload; its boolean argument is ignored and nothing is stored.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel;

public final class ProductBottomSheetReady extends QuiltCommand {
    public ProductBottomSheetReady(boolean value) {
        super(null);
    }
}
