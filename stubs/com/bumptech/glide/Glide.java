// Stands in for Glide's Glide class; the same thing as b_2.
package com.bumptech.glide;

public final class Glide extends b_2 {
}
