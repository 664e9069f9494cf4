package com.britevan.quest.run.scene;

import com.britevan.quest.run.game.enemy.EnemyDefinition;

import java.io.Serializable;

/**
 * Serializable pair linking a string key to an enemy definition. EnemyDefinition itself must be
 * serializable for a pair to serialize.
 */
public final class KeyValuePair implements Serializable {
    String key;
    public EnemyDefinition value;
    
    public KeyValuePair() {
    }
    
    public KeyValuePair(final String key, final EnemyDefinition value) {
        this.key = key;
        this.value = value;
    }
}
