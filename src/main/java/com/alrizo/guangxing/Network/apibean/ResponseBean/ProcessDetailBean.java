/*
 * Nested data holders for one process detail: an outer envelope with code, info, token and userid
 * wraps a DataBean. That DataBean pairs a scheme description with a form entity. The scheme side
 * holds a list of nodes and a list of lines, and each line may carry a SetInfoBean with two lists
 * of conditions. The form side holds one FrmValueBean of string fields. Every class is plain
 * getters and setters with direct assignment, so null and empty values pass through unchanged at
 * every level. Callers walking down the tree, e.g. getData().getSchemeInfo().getSchemeNodes(),
 * must check each step for null themselves.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

/**
 * The implicit no-argument constructor leaves code at 0 and the other four fields null. A
 * populated instance is built purely through the setters.
 */
public class ProcessDetailBean {
    /**
     * code is a plain int with no range or meaning enforced here. It reads 0 both when it was
     * never set and when it was set to 0, so the two cases cannot be told apart.
     */
    private int code;
    private String info;
    private DataBean data;
    /**
     * token and userid sit beside data at the top level rather than inside DataBean. They are
     * stored and returned as given, including null.
     */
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

    /**
     * Returns the stored DataBean reference, or null if setData was never called. Nothing here
     * creates a DataBean on demand.
     */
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
     * Groups two independent parts: schemeInfo and frmEntity may each be null without affecting
     * the other.
     */
    public static class DataBean {
        private SchemeInfoBean schemeInfo;
        private FrmEntityBean frmEntity;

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
         * Describes a scheme as a node list and a line list, plus identifying strings. Every
         * identifier, including SchemeType and SchemeVersion, is kept as a raw string with no
         * parsing.
         */
        public static class SchemeInfoBean {
            private String Id;
            private String SchemeCode;
            private String SchemeName;
            private String SchemeType;
            private String SchemeVersion;
            /**
             * This FrmType is a separate int from FrmEntityBean's FrmType. Setting one does not
             * update the other, so the two can disagree.
             */
            private int FrmType;
            /**
             * FormList is held as a single String, not as a list; nothing in this class splits or
             * parses it.
             */
            private String FormList;
            /**
             * Nodes and lines are stored as two unrelated lists. Nothing here checks that each
             * line's from and to values name a NodeId in SchemeNodes, or that node ids are unique.
             */
            private List<SchemeNodesBean> SchemeNodes;
            private List<SchemeLinesBean> SchemeLines;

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
             * Every node attribute, including NodeType, is a free string. No set of allowed values
             * is enforced, so an unexpected type string is stored as is.
             */
            public static class SchemeNodesBean {
                private String NodeId;
                private String NodeName;
                private String NodeType;
                /**
                 * The field is spelled Taged, and its accessors use the same spelling; any code
                 * reaching it by name must match it.
                 */
                private String Taged;
                private String UserId;
                private String Description;

                public String getNodeId() {
                    return NodeId;
                }

                /**
                 * The parameter shares the field's name, so this. is what makes the assignment
                 * reach the field instead of the parameter.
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

            /**
             * Unlike the surrounding classes, this one uses lowercase field names: from, to, name,
             * id, type. The accessor names are built from those lowercase fields.
             */
            public static class SchemeLinesBean {
                /**
                 * from and to are plain strings, so an unknown node reference or a null end is
                 * stored without complaint.
                 */
                private String from;
                private String to;
                private String name;
                private String id;
                private String type;
                /**
                 * setInfo may be null, and SetInfoBean's own condition lists may be null as well,
                 * so both levels need a check before iterating.
                 */
                private SetInfoBean setInfo;
                /**
                 * alt defaults to false, and its boolean getter is isAlt.
                 */
                private boolean alt;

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

                public SetInfoBean getSetInfo() {
                    return setInfo;
                }

                public void setSetInfo(SetInfoBean setInfo) {
                    this.setInfo = setInfo;
                }

                public boolean isAlt() {
                    return alt;
                }

                public void setAlt(boolean alt) {
                    this.alt = alt;
                }

                /**
                 * Holds a line name plus two separate condition lists of different element types.
                 * Their sizes are independent, and nothing pairs the n-th entry of one list with
                 * the n-th of the other.
                 */
                public static class SetInfoBean {
                    private String LineName;
                    /**
                     * Despite its name, ConditionJson is a typed List of ConditionJsonBean, not a
                     * string.
                     */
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
                     * One field-based condition. The ids, names, FilterValue and Logic are all
                     * kept as strings, so any comparison or numeric reading of FilterValue happens
                     * outside this class.
                     */
                    public static class ConditionJsonBean {
                        private String FieldId;
                        private String FieldName;
                        private String FilterId;
                        private String FilterName;
                        private String FilterValue;
                        /**
                         * Logic is an unconstrained string here; the class neither checks nor
                         * applies it.
                         */
                        private String Logic;

                        public String getFieldId() {
                            return FieldId;
                        }

                        public void setFieldId(String FieldId) {
                            this.FieldId = FieldId;
                        }

                        public String getFieldName() {
                            return FieldName;
                        }

                        public void setFieldName(String FieldName) {
                            this.FieldName = FieldName;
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
                     * One parameter-based condition of four strings. Operation and Logic are
                     * stored verbatim, and nothing here evaluates them against ParamValue.
                     */
                    public static class ConditionValueJsonBean {
                        private String ParamName;
                        private String Operation;
                        private String ParamValue;
                        private String Logic;

                        public String getParamName() {
                            return ParamName;
                        }

                        public void setParamName(String ParamName) {
                            this.ParamName = ParamName;
                        }

                        public String getOperation() {
                            return Operation;
                        }

                        public void setOperation(String Operation) {
                            this.Operation = Operation;
                        }

                        public String getParamValue() {
                            return ParamValue;
                        }

                        public void setParamValue(String ParamValue) {
                            this.ParamValue = ParamValue;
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
        }

        /**
         * Identifies a form by id, code, name, category, version and FrmType, and carries its
         * values in one nested FrmValueBean rather than a list.
         */
        public static class FrmEntityBean {
            private String FrmId;
            private String FrmCode;
            private String FrmName;
            private String FrmCategory;
            private int FrmType;
            /**
             * Version is a String, so something like "2" and "2.0" are different values here, with
             * no numeric comparison.
             */
            private String Version;
            /**
             * A single FrmValueBean reference. It is null until setFrmValue is called, and
             * replacing it swaps the whole value object.
             */
            private FrmValueBean FrmValue;

            public String getFrmId() {
                return FrmId;
            }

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
             * Thirteen string fields, any of which may be null in a given instance, since the
             * class requires none of them. Dates and times are raw strings with no parsing or
             * format check.
             */
            public static class FrmValueBean {
                private String CreateDate;
                private String SendDate;
                private String DepartmentName;
                private String UserId;
                private String DepartmentId;

                /**
                 * DateTimeRange, BeginDate and EndDate are three separately stored strings. None
                 * is derived from the others, so setting BeginDate does not change DateTimeRange.
                 */
                private String DateTimeRange;
                private String BeginDate;
                private String EndDate;
                private String LeaveType;
                /**
                 * RepairTime and OverTime are strings, not numbers, so any arithmetic on them
                 * needs parsing by the caller.
                 */
                private String RepairTime;
                private String OverTime;
                private String Description;
                private String RepairItem;

                /**
                 * The accessors appear in a different order from the field declarations; order has
                 * no effect on behaviour.
                 */
                public String getDepartmentName() {
                    return DepartmentName;
                }

                /**
                 * The parameter is lowercase and the field capitalised, so the bare assignment
                 * reaches the field.
                 */
                public void setDepartmentName(String departmentName) {
                    DepartmentName = departmentName;
                }

                public String getUserId() {
                    return UserId;
                }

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

                public String getCreateDate() {
                    return CreateDate;
                }

                public void setCreateDate(String createDate) {
                    CreateDate = createDate;
                }

                public String getOverTime() {
                    return OverTime;
                }

                public void setOverTime(String overTime) {
                    OverTime = overTime;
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
            }
        }
    }
}
