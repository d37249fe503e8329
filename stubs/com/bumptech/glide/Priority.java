// Stand-in for Glide's Priority (the real Glide clashes with the first commit's ImageHeaderParserUtils).
package com.bumptech.glide;

public enum Priority { IMMEDIATE, HIGH, NORMAL, LOW }
