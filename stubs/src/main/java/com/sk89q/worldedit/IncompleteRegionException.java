package com.sk89q.worldedit;

/** Stand-in for WorldEdit's exception for a selection that lacks a corner. */
public class IncompleteRegionException extends Exception {
}
