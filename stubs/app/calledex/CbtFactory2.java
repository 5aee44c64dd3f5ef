// Stand-in for the HMS calleDex dynamic loader that LoaderFactory makes; no member of it is called.
package app.calledex;

public abstract class CbtFactory2 {
}
