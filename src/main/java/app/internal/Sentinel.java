package app.internal;

/** A marker value that stands for something else, as kotlinx.coroutines' internal symbols do. */
public abstract class Sentinel {
}
