/* Stand-in for MCA's TooltippedItem. */
package net.conczin.mca.item;

import net.minecraft.class_1792;

public class TooltippedItem extends class_1792 {
    public TooltippedItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
