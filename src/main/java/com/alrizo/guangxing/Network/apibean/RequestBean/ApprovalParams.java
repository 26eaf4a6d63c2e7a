/*
 * Carries an approval decision for one application: its id, a pass flag, three int values and an
 * optional refusal reason. The two constructors differ only in whether the reason is supplied.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class ApprovalParams {
    public ApprovalParams(String applayId, boolean isPass, int levelOne, int levelTwo, int minOne, String refuseReason) {
        ApplayId = applayId;
        IsPass = isPass;
        LevelOne = levelOne;
        LevelTwo = levelTwo;
        MinOne = minOne;
        RefuseReason = refuseReason;
    }

    /**
     * Leaves RefuseReason null; every other field is set exactly as in the six-argument form.
     */
    public ApprovalParams(String applayId, boolean isPass, int levelOne, int levelTwo, int minOne) {
        ApplayId = applayId;
        IsPass = isPass;
        LevelOne = levelOne;
        LevelTwo = levelTwo;
        MinOne = minOne;
    }

    /**
     * LevelTwo : 5
     * MinOne : 0
     * ApplayId : string
     * IsPass : true
     * LevelOne : 9
     * RefuseReason : string
     */

    private String ApplayId;
    private boolean IsPass;
    /**
     * LevelOne, LevelTwo and MinOne are plain ints with no range checks, so any value, negatives
     * included, is stored as passed.
     */
    private int LevelOne;
    private int LevelTwo;
    private int MinOne;
    private String RefuseReason;

    public String getApplayId() {
        return ApplayId;
    }

    public void setApplayId(String applayId) {
        ApplayId = applayId;
    }

    /**
     * The getter name is the field name IsPass with an is prefix added, giving isIsPass.
     */
    public boolean isIsPass() {
        return IsPass;
    }

    public void setIsPass(boolean isPass) {
        IsPass = isPass;
    }

    public int getLevelOne() {
        return LevelOne;
    }

    public void setLevelOne(int levelOne) {
        LevelOne = levelOne;
    }

    public int getLevelTwo() {
        return LevelTwo;
    }

    public void setLevelTwo(int levelTwo) {
        LevelTwo = levelTwo;
    }

    public int getMinOne() {
        return MinOne;
    }

    public void setMinOne(int minOne) {
        MinOne = minOne;
    }

}
