package org.bukkit.event;

import java.lang.annotation.*;

// Stand-in for Bukkit's EventHandler: marks a listener method that the server calls.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler{}
