// Stand-in for Firebase App Indexing's Action.
package com.google.firebase.appindexing;

/**
 * The builder's type, name and URL pass unchanged into the public fields of the Action that
 * build() creates.
 */
public final class Action {
    public final String type;
    public final String name;
    public final String url;

    Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public static final class Builder {
        final String type;
        String name;
        String url;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        public Action build() {
            return new Action(type, name, url);
        }
    }
}
