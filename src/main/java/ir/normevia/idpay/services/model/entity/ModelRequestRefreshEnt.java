/*
 * Records a boolean refresh state for a class name or a numeric id. Its constructors set different
 * subsets of id, className and stateName, and anything left out keeps the Java default of 0, null
 * or false.
 */
package ir.normevia.idpay.services.model.entity;

public class ModelRequestRefreshEnt {
    private int id;
    private String className;
    private boolean stateName;

    public ModelRequestRefreshEnt() {
    }

    public String getClassName() {
        return className;
    }

    public int getId() {
        return id;
    }

    public boolean isStateName() {
        return stateName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStateName(boolean state_name) {
        this.stateName = state_name;
    }


    /**
     * Only className is set; id stays 0 and stateName false.
     */
    public ModelRequestRefreshEnt(String className) {
        this.className = className;
    }

    public ModelRequestRefreshEnt(String className, boolean stateName) {
        this.className = className;
        this.stateName = stateName;
    }

    /**
     * className stays null here.
     */
    public ModelRequestRefreshEnt(int id, boolean stateName) {
        this.id = id;
        this.stateName = stateName;
    }

    public ModelRequestRefreshEnt(int id, String className, boolean stateName) {
        this.id = id;
        this.className = className;
        this.stateName = stateName;
    }
}
