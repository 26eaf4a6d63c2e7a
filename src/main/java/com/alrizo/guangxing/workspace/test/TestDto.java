/*
 * Holds a nested, mutable snapshot of a form entity and its process scheme, with the same outer
 * shape as ProcessDetailBean but built from its own nested types. TestDto wraps a DataBean, which
 * pairs a FrmEntityBean with a SchemeInfoBean. Here the form values describe a repair rather than
 * leave dates, and scheme lines carry no condition settings. All members are plain getters and
 * setters that store and return references unchanged.
 */
package com.alrizo.guangxing.workspace.test;

import java.util.List;

/**
 * Root holder; object fields are null and code is 0 until set. Its nested classes are distinct
 * types from those of ProcessDetailBean, so a DataBean from one cannot be assigned to the other
 * even though their fields largely match.
 */
public class TestDto {

    /**
     * Primitive int; an unpopulated instance reads 0, indistinguishable from an explicit 0.
     */
    private int code;
    private DataBean data;
    private String info;
    private String token;
    private String userid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Groups one form entity with one scheme. Each reference can be null on its own, so navigation
     * from getData() needs a null check at every level.
     */
    public static class DataBean {

        private FrmEntityBean frmEntity;
        private SchemeInfoBean schemeInfo;

        public SchemeInfoBean getSchemeInfo() {
            return schemeInfo;
        }

        public void setSchemeInfo(SchemeInfoBean schemeInfo) {
            this.schemeInfo = schemeInfo;
        }

        public FrmEntityBean getFrmEntity() {
            return frmEntity;
        }

        public void setFrmEntity(FrmEntityBean frmEntity) {
            this.frmEntity = frmEntity;
        }

        public static class FrmEntityBean {

            private String FrmCategory;
            private String FrmCode;
            private String FrmId;
            private String FrmName;
            /**
             * Int type code defaulting to 0. SchemeInfoBean holds a separate FrmType that nothing
             * here keeps equal to this one.
             */
            private int FrmType;
            private FrmValueBean FrmValue;
            private String Version;

            public String getFrmId() {
                return FrmId;
            }

            /**
             * Parameter and field share a name, so this. is required; without it the setter would
             * assign the parameter to itself and leave the field unchanged.
             */
            public void setFrmId(String FrmId) {
                this.FrmId = FrmId;
            }

            public String getFrmCode() {
                return FrmCode;
            }

            public void setFrmCode(String FrmCode) {
                this.FrmCode = FrmCode;
            }

            public String getFrmName() {
                return FrmName;
            }

            public void setFrmName(String FrmName) {
                this.FrmName = FrmName;
            }

            public String getFrmCategory() {
                return FrmCategory;
            }

            public void setFrmCategory(String FrmCategory) {
                this.FrmCategory = FrmCategory;
            }

            public int getFrmType() {
                return FrmType;
            }

            public void setFrmType(int FrmType) {
                this.FrmType = FrmType;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            public FrmValueBean getFrmValue() {
                return FrmValue;
            }

            public void setFrmValue(FrmValueBean FrmValue) {
                this.FrmValue = FrmValue;
            }

            /**
             * Form values for this DTO: user and department identifiers, CreateDate and RepairTime
             * as raw text, a RepairItem and a Description. No date parsing or range check is done,
             * so any string is accepted.
             */
            public static class FrmValueBean {
                private String UserId;
                private String DepartmentId;
                private String CreateDate;
                private String RepairTime;
                private String RepairItem;
                private String Description;

                public String getUserId() {
                    return UserId;
                }

                /**
                 * The parameter is lower camel case while the field is capitalised, so the bare
                 * name on the left already refers to the field.
                 */
                public void setUserId(String userId) {
                    UserId = userId;
                }

                public String getDepartmentId() {
                    return DepartmentId;
                }

                public void setDepartmentId(String departmentId) {
                    DepartmentId = departmentId;
                }

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String createDate) {
                    CreateDate = createDate;
                }

                public String getRepairTime() {
                    return RepairTime;
                }

                public void setRepairTime(String repairTime) {
                    RepairTime = repairTime;
                }

                public String getRepairItem() {
                    return RepairItem;
                }

                public void setRepairItem(String repairItem) {
                    RepairItem = repairItem;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String description) {
                    Description = description;
                }
            }
        }

        /**
         * Scheme graph with node and line lists plus identifying strings. FormList is a single
         * String rather than a collection.
         */
        public static class SchemeInfoBean {

            private String FormList;
            private int FrmType;
            private String Id;
            private String SchemeCode;
            private String SchemeName;
            private String SchemeType;
            private String SchemeVersion;
            /**
             * The list reference is stored and returned as-is, so changes made through
             * getSchemeLines() show up in this bean. It stays null until set.
             */
            private List<SchemeLinesBean> SchemeLines;
            private List<SchemeNodesBean> SchemeNodes;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getSchemeCode() {
                return SchemeCode;
            }

            public void setSchemeCode(String SchemeCode) {
                this.SchemeCode = SchemeCode;
            }

            public String getSchemeName() {
                return SchemeName;
            }

            public void setSchemeName(String SchemeName) {
                this.SchemeName = SchemeName;
            }

            public String getSchemeType() {
                return SchemeType;
            }

            public void setSchemeType(String SchemeType) {
                this.SchemeType = SchemeType;
            }

            public String getSchemeVersion() {
                return SchemeVersion;
            }

            public void setSchemeVersion(String SchemeVersion) {
                this.SchemeVersion = SchemeVersion;
            }

            public int getFrmType() {
                return FrmType;
            }

            public void setFrmType(int FrmType) {
                this.FrmType = FrmType;
            }

            public String getFormList() {
                return FormList;
            }

            public void setFormList(String FormList) {
                this.FormList = FormList;
            }

            public List<SchemeNodesBean> getSchemeNodes() {
                return SchemeNodes;
            }

            public void setSchemeNodes(List<SchemeNodesBean> SchemeNodes) {
                this.SchemeNodes = SchemeNodes;
            }

            public List<SchemeLinesBean> getSchemeLines() {
                return SchemeLines;
            }

            public void setSchemeLines(List<SchemeLinesBean> SchemeLines) {
                this.SchemeLines = SchemeLines;
            }

            /**
             * Connection between two nodes by from and to strings. Unlike the ProcessDetailBean
             * counterpart it has no setInfo, so condition data has no place in this type. Nothing
             * checks that from and to name existing nodes.
             */
            public static class SchemeLinesBean {

                private String id;
                private String type;
                private String from;
                private String to;
                private String name;
                /**
                 * Defaults to false when unset; exposed through isAlt following the JavaBeans
                 * boolean convention.
                 */
                private boolean alt;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getFrom() {
                    return from;
                }

                public void setFrom(String from) {
                    this.from = from;
                }

                public String getTo() {
                    return to;
                }

                public void setTo(String to) {
                    this.to = to;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isAlt() {
                    return alt;
                }

                public void setAlt(boolean alt) {
                    this.alt = alt;
                }
            }

            /**
             * One scheme node; NodeId, NodeType, Taged and UserId are stored as plain text with no
             * validation or uniqueness check.
             */
            public static class SchemeNodesBean {

                private String Description;
                private String NodeId;
                private String NodeName;
                private String NodeType;
                private String Taged;
                private String UserId;

                public String getNodeId() {
                    return NodeId;
                }

                /**
                 * this. is needed because the parameter shadows the identically named field.
                 */
                public void setNodeId(String NodeId) {
                    this.NodeId = NodeId;
                }

                public String getNodeName() {
                    return NodeName;
                }

                public void setNodeName(String NodeName) {
                    this.NodeName = NodeName;
                }

                public String getNodeType() {
                    return NodeType;
                }

                public void setNodeType(String NodeType) {
                    this.NodeType = NodeType;
                }

                public String getTaged() {
                    return Taged;
                }

                public void setTaged(String Taged) {
                    this.Taged = Taged;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }
            }
        }
    }
}
