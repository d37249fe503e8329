// Stand-in for Glide's EncodeStrategy (short generated name kept): which data a resource encoder writes.
package com.bumptech.glide.load;

public enum c_2 { SOURCE, TRANSFORMED, NONE }
