// Stand-in for Firebase App Indexing's Indexable.
package com.google.firebase.appindexing;

/**
 * build() copies the builder's name, description, image and URL into public fields, and any field
 * left unset stays null.
 */
public final class Indexable {
    public final String name;
    public final String description;
    public final String image;
    public final String url;

    Indexable(Builder b) {
        this.name = b.name;
        this.description = b.description;
        this.image = b.image;
        this.url = b.url;
    }

    public static final class Builder {
        String name;
        String description;
        String image;
        String url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Indexable build() {
            return new Indexable(this);
        }
    }
}
