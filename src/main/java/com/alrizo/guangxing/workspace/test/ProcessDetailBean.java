/*
 * Holds one nested, mutable snapshot of a form entity and its process scheme, as a plain data tree
 * with no behaviour beyond getters and setters. ProcessDetailBean sits at the root and wraps a
 * single DataBean. That DataBean pairs a FrmEntityBean, whose FrmValueBean holds the form's field
 * values as text, with a SchemeInfoBean, which holds lists of SchemeNodesBean and SchemeLinesBean.
 * Each line can carry a SetInfoBean with its own condition lists. Nothing here validates, links or
 * copies data: each setter stores the given reference, and each getter hands it straight back.
 */
package com.alrizo.guangxing.workspace.test;

import java.util.List;

/**
 * Root holder with four scalar fields and the data subtree. Object fields stay null and code stays
 * 0 until their setters are called, so callers walking down from getData() must check each level
 * for null.
 */
public class ProcessDetailBean {

    /**
     * Primitive int, so a bean that was never populated reads 0 here, which cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Entry point into the nested tree; getData().getFrmEntity() and getData().getSchemeInfo() are
     * the two branches below it.
     */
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
     * Groups one form entity with one scheme; the two references are independent, so either can be
     * null while the other is set.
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

        /**
         * Describes one form: identifiers, name, category, an int type, a version string and the
         * FrmValue subtree. Fields start with a capital letter, so JavaBeans property names taken
         * from the accessors (getFrmId gives frmId) differ in case from the field names.
         */
        public static class FrmEntityBean {

            private String FrmCategory;
            private String FrmCode;
            private String FrmId;
            private String FrmName;
            /**
             * Defaults to 0 when unset. SchemeInfoBean keeps its own FrmType, and no code here
             * keeps the two values in step.
             */
            private int FrmType;
            private FrmValueBean FrmValue;
            private String Version;

            public String getFrmId() {
                return FrmId;
            }

            /**
             * The parameter has the same name as the field, so the this. qualifier is what makes
             * this assign the field rather than the parameter to itself; the same holds for every
             * setter in this class.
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
             * Carries the submitted values of the form, all as Strings. BeginDate, EndDate,
             * DateTimeRange and SendDate are kept as raw text with no parsing, so nothing checks a
             * format or that BeginDate comes before EndDate.
             */
            public static class FrmValueBean {
                private String UserId;
                private String DepartmentId;
                private String LeaveType;
                private String BeginDate;
                private String EndDate;
                private String DateTimeRange;
                private String Description;
                private String SendDate;

                public String getUserId() {
                    return UserId;
                }

                /**
                 * Here the parameter is spelled in lower camel case, unlike the capitalised field,
                 * so the bare assignment already targets the field without this.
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

                public String getLeaveType() {
                    return LeaveType;
                }

                public void setLeaveType(String leaveType) {
                    LeaveType = leaveType;
                }

                public String getBeginDate() {
                    return BeginDate;
                }

                public void setBeginDate(String beginDate) {
                    BeginDate = beginDate;
                }

                public String getEndDate() {
                    return EndDate;
                }

                public void setEndDate(String endDate) {
                    EndDate = endDate;
                }

                public String getDateTimeRange() {
                    return DateTimeRange;
                }

                public void setDateTimeRange(String dateTimeRange) {
                    DateTimeRange = dateTimeRange;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String description) {
                    Description = description;
                }

                public String getSendDate() {
                    return SendDate;
                }

                public void setSendDate(String sendDate) {
                    SendDate = sendDate;
                }
            }
        }

        /**
         * Describes a process scheme as a graph. SchemeNodes holds the nodes, and SchemeLines
         * holds the connections between them, along with identifying and version strings and a
         * FormList kept as one String.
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
             * Stored by reference with no defensive copy; a caller that adds to the list returned
             * by getSchemeLines() changes this bean's contents. Null, not empty, until set.
             */
            private List<SchemeLinesBean> SchemeLines;
            /**
             * Same reference semantics as SchemeLines: null until set, and shared with whoever
             * holds the list passed to setSchemeNodes.
             */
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
             * One connection in the scheme graph. from and to are plain Strings, and nothing here
             * checks that they match a NodeId in the sibling SchemeNodes list, or that id is
             * unique across lines.
             */
            public static class SchemeLinesBean {

                private String id;
                private String type;
                private String from;
                private String to;
                private String name;
                /**
                 * Primitive boolean, so an unset line reads false; following the JavaBeans rule
                 * for boolean properties, the accessor is isAlt rather than getAlt.
                 */
                private boolean alt;
                /**
                 * Optional per-line settings; null when the line has none, so read it only after a
                 * null check.
                 */
                private SetInfoBean setInfo;

                public SetInfoBean getSetInfo() {
                    return setInfo;
                }

                public void setSetInfo(SetInfoBean setInfo) {
                    this.setInfo = setInfo;
                }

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

                /**
                 * Holds a line name plus two separate condition lists. Nothing ties an entry in
                 * ConditionJson to one in ConditionValueJson by index, and no method combines or
                 * evaluates them.
                 */
                public static class SetInfoBean {

                    private String LineName;
                    private List<ConditionJsonBean> ConditionJson;
                    private List<ConditionValueJsonBean> ConditionValueJson;

                    public String getLineName() {
                        return LineName;
                    }

                    public void setLineName(String LineName) {
                        this.LineName = LineName;
                    }

                    public List<ConditionJsonBean> getConditionJson() {
                        return ConditionJson;
                    }

                    public void setConditionJson(List<ConditionJsonBean> ConditionJson) {
                        this.ConditionJson = ConditionJson;
                    }

                    public List<ConditionValueJsonBean> getConditionValueJson() {
                        return ConditionValueJson;
                    }

                    public void setConditionValueJson(List<ConditionValueJsonBean> ConditionValueJson) {
                        this.ConditionValueJson = ConditionValueJson;
                    }

                    /**
                     * One field-based condition: the filter and field identifiers and names, the
                     * comparison value as text, and a Logic string. The Logic text is only stored
                     * here; no code in this class interprets it.
                     */
                    public static class ConditionJsonBean {

                        private String FilterId;
                        private String FilterName;
                        private String FieldId;
                        private String FieldName;
                        private String FilterValue;
                        private String Logic;

                        public String getFieldId() {
                            return FieldId;
                        }

                        /**
                         * Lower-case parameter name differs from the capitalised field, so the
                         * assignment reaches the field without this; the Filter setters below use
                         * the same name as the field and need this.
                         */
                        public void setFieldId(String fieldId) {
                            FieldId = fieldId;
                        }

                        public String getFieldName() {
                            return FieldName;
                        }

                        public void setFieldName(String fieldName) {
                            FieldName = fieldName;
                        }

                        public String getFilterId() {
                            return FilterId;
                        }

                        public void setFilterId(String FilterId) {
                            this.FilterId = FilterId;
                        }

                        public String getFilterName() {
                            return FilterName;
                        }

                        public void setFilterName(String FilterName) {
                            this.FilterName = FilterName;
                        }

                        public String getFilterValue() {
                            return FilterValue;
                        }

                        public void setFilterValue(String FilterValue) {
                            this.FilterValue = FilterValue;
                        }

                        public String getLogic() {
                            return Logic;
                        }

                        public void setLogic(String Logic) {
                            this.Logic = Logic;
                        }
                    }

                    /**
                     * One parameter-based condition: parameter name, an Operation string, a value
                     * and a Logic string, all kept as unparsed text.
                     */
                    public static class ConditionValueJsonBean {

                        private String ParamName;
                        private String Operation;
                        private String ParamValue;
                        private String Logic;

                        public String getParamName() {
                            return ParamName;
                        }

                        public void setParamName(String paramName) {
                            ParamName = paramName;
                        }

                        public String getOperation() {
                            return Operation;
                        }

                        public void setOperation(String operation) {
                            Operation = operation;
                        }

                        public String getParamValue() {
                            return ParamValue;
                        }

                        public void setParamValue(String paramValue) {
                            ParamValue = paramValue;
                        }

                        public String getLogic() {
                            return Logic;
                        }

                        public void setLogic(String Logic) {
                            this.Logic = Logic;
                        }
                    }
                }
            }

            /**
             * One node of the scheme graph. NodeId is what a line's from or to would be expected
             * to match, though no code here enforces that. Taged and UserId are stored as given.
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

                /**
                 * The same-named parameter shadows the field, so this. is needed for the
                 * assignment to take effect.
                 */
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
