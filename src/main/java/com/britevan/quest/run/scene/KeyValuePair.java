package com.britevan.quest.run.scene;

import com.britevan.quest.run.obstacle.enemy.BaseEnemy;

import java.io.Serializable;

/**
 * Serializable pair linking a string key to an enemy definition. BaseEnemy itself must be
 * serializable for a pair to serialize.
 */
public final class KeyValuePair implements Serializable {
    String key;
    public BaseEnemy value;
    
    public KeyValuePair() {
    }
    
    public KeyValuePair(final String key, final BaseEnemy value) {
        this.key = key;
        this.value = value;
    }
}
