// Stand-in for Glide's GlideUrl model class: only the members this project's code uses.
package com.bumptech.glide.load.model;

public class GlideUrl {
}
