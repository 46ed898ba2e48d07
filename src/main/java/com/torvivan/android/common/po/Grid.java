/*
 * Holds the paging, sorting and filter parameters of a table request along with its result data,
 * on top of the paging state inherited from Pager. Besides the query fields (sort name and order,
 * params, name, id, ids and typeId) it carries two collections, data and list, and an error
 * string. getTotal reads the row count from the inherited Pager state rather than from a field of
 * its own. Ids are kept as strings and converted on each call by getIntIds and getLongIds.
 */
package com.torvivan.android.common.po;

import com.torvivan.android.common.util.StringUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表格分页、排序及查询参数
 */
public class Grid extends Pager {

    public static final String SORT_ASC = "asc";

    public static final String SORT_DESC = "desc";

    private Collection          data;

    private String              error;

    private String              id;
    /**
     * Starts as an empty list, so ids can be added without calling setIds first; setIds may still
     * replace it with null, which getIntIds and getLongIds treat as empty.
     */
    private List<String>        ids        = new ArrayList<String>();

    private Collection          list;

    private String              name;

    /**
     * Starts as an empty map; setParams replaces the map itself rather than merging entries into
     * it.
     */
    private Map<String, String> params     = new HashMap<String, String>();

    private String              sortname;

    private String              sortorder;

    private Integer             typeId;                                  // 类型主键

    public Collection getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * Returns a new list, never null. A null ids list gives an empty result, and null or
     * whitespace-only entries are skipped before each remaining id goes to StringUtils.toInteger.
     */
    public List<Integer> getIntIds() {
        List<Integer> ids = new ArrayList<Integer>();
        if (getIds() != null) {
            for (String id : getIds()) {
                if (id != null && id.trim().length() > 0) {
                    ids.add(StringUtils.toInteger(id));
                }
            }
        }
        return ids;
    }

    @JsonIgnore
    public Collection getList() {
        return list;
    }

    /**
     * Same filtering as getIntIds, passing -1L as the second argument to StringUtils.toLong for
     * each non-blank id.
     */
    public List<Long> getLongIds() {
        List<Long> ids = new ArrayList<Long>();
        if (getIds() != null) {
            for (String id : getIds()) {
                if (id != null && id.trim().length() > 0) {
                    ids.add(StringUtils.toLong(id, -1L));
                }
            }
        }
        return ids;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getSortname() {
        return sortname;
    }

    public String getSortorder() {
        return sortorder;
    }

    /**
     * No total field exists here; the count comes from Pager.getTotalRow.
     */
    public long getTotal() {
        return getTotalRow();
    }

    public Integer getTypeId() {
        return typeId;
    }

    /**
     * Exact, case-sensitive match against SORT_ASC, so "ASC" or " asc" returns false and a null
     * sortorder counts as neither order; isDesc works the same way against SORT_DESC.
     */
    public boolean isAsc() {
        return sortorder != null && sortorder.equals(Grid.SORT_ASC);
    }

    public boolean isDesc() {
        return sortorder != null && sortorder.equals(Grid.SORT_DESC);
    }

    public void setData(Collection data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setList(Collection list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Leaves out data, list, params and error, as well as anything held by Pager.
        return "Grid [sortname=" + sortname + ", sortorder=" + sortorder + ", name=" + name + ", id=" + id
                + ", typeId=" + typeId + ", ids=" + ids + "]";
    }

}
