/*
 * Supplies one shared consumer for string results that only checks its argument is non-null and
 * otherwise ignores it; MainActivity uses it as the album's cancel callback.
 */
package com.syvanor.effect.activities;

import org.jetbrains.annotations.NotNull;

import unnamed.Consumer;
import unnamed.NullChecks;

final class EmptyStringConsumer<T> implements Consumer<String> {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer<>();

    @Override
    public final void accept(@NotNull String it) {
        NullChecks.checkParameterNotNull(it, "it");
    }
}
