/*
 * Runs a stored Task at most once through runOnce, while the monitor guards started, running and
 * callback. A later setCallback waits out any run in progress, then runs its new, non-null
 * callback straight away if runOnce has already started.
 */
package app.state;

public final class CallbackGate
{
    public boolean running;
    public boolean started;
    
    public Task callback;
    
    public CallbackGate() {
    super();
  }
  
  public void runOnce() {
    Task tmp;
    synchronized (this) {
      if (started)
        return;
      started = true;
      running = true;
      // The callback is run outside the lock so setCallback can wait on the monitor meanwhile.
      tmp = callback;
    }
    if (tmp != null) {
      try
        {
          tmp.run();
        }
      catch(Throwable t){
        synchronized (this) {
          running = false;
          notifyAll();
        }
        throw t;
      }
    }
    synchronized (this) {
      running = false;
      notifyAll();
    }
  }
  
  public void setCallback(Task callback) {
    synchronized (this) {
      while (running)
        {
          try
            {
              wait();
            }
          catch(InterruptedException ie){
          }
        }
      // Setting the same callback again never reruns it.
      if (this.callback == callback)
	return;
      this.callback = callback;
      if (!(started))
        return;
    }
    if (callback != null)
      callback.run();
  }
  
  public interface Task {
    void run();
  }//Task

}
