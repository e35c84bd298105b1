// Stand-in for the game's list type.
package net.minecraft.util;

import java.util.ArrayList;

/**
 * An ArrayList that accepts null elements, unlike the game's list, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> withSize(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        for (int i = 0; i < size; i++)
            list.add(fill);
        return list;
    }
}
