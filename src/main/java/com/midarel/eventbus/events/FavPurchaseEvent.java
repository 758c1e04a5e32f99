package com.midarel.eventbus.events;

/**
 * Pairs the fav state with the purchase id it concerns.
 */
public class FavPurchaseEvent {
    private boolean isFav;
    private String id;

    public FavPurchaseEvent(boolean isFav, String id) {
        this.isFav = isFav;
        this.id = id;
    }

    public boolean isFav() {
        return isFav;
    }

    public String getId() {
        return id;
    }
}
