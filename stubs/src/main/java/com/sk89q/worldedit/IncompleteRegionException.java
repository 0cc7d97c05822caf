package com.sk89q.worldedit;

/** Stand-in for WorldEdit's IncompleteRegionException. */
public class IncompleteRegionException extends Exception {
}
