/*
 * Turns BaseChoose selections into request values. A single choice becomes a long id, with -1 for
 * nothing. Lists or grouped maps are collected as id or name strings into a caller's list, or
 * joined with a separator. Several methods just forward to getChooseId, collectIds or join.
 */
package com.torvivan.android.jobenterprise.util;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;

import java.util.List;
import java.util.Map;

/**
 * 选择结果转为请求参数：单选取 id（未选为 -1），多选收集 id 或名称。
 */
public final class ChooseUtils {

    private ChooseUtils() {
    }

    /** 选项的 id，未选或无 id 时为 -1 */
    public static long getChooseId(BaseChoose choose) {
        // A wrapper id of 7 unboxes to 7L, while a null choose or a null id gives -1.
        return choose == null || choose.getChooseId() == null ? -1 : choose.getChooseId();
    }

    public static long chooseIdOf(BaseChoose choose) {
        return getChooseId(choose);
    }

    public static long toChooseId(BaseChoose choose) {
        return getChooseId(choose);
    }

    public static long toId(BaseChoose choose) {
        return getChooseId(choose);
    }

    public static long getStateId(BaseChoose choose) {
        return getChooseId(choose);
    }

    /** 选项的名称，未选时为 null */
    public static String getChooseName(BaseChoose choose) {
        return choose == null ? null : choose.getChooseName();
    }

    /** 以所选各项的 id 替换 out 的内容 */
    public static void collectIds(List<BaseChoose> chooses, List<String> out) {
        // out is cleared even when chooses is null, leaving it empty; an element with a null id
        // adds the string "null".
        out.clear();
        if (chooses != null) {
            for (BaseChoose choose : chooses) {
                out.add(String.valueOf(choose.getChooseId()));
            }
        }
    }

    /** 以各分组下所选子项的 id 替换 out 的内容 */
    public static void collectIds(Map<BaseChoose, List<BaseChoose>> chooses, List<String> out) {
        out.clear();
        if (chooses != null) {
            // Only the child lists are read, so the group keys never reach out; the order follows
            // the map's iteration order.
            for (List<BaseChoose> children : chooses.values()) {
                for (BaseChoose choose : children) {
                    out.add(String.valueOf(choose.getChooseId()));
                }
            }
        }
    }

    public static void fillIds(Map<BaseChoose, List<BaseChoose>> chooses, List<String> out) {
        collectIds(chooses, out);
    }

    /** 以各分组下所选子项的名称替换 out 的内容 */
    public static void collectNames(Map<BaseChoose, List<BaseChoose>> chooses, List<String> out) {
        out.clear();
        if (chooses != null) {
            for (List<BaseChoose> children : chooses.values()) {
                for (BaseChoose choose : children) {
                    // A null name is added as a null element, not as the text "null" that the id
                    // collectors produce.
                    out.add(choose.getChooseName());
                }
            }
        }
    }

    /** 用分隔符连接：选项取 id，其它取字符串值 */
    public static String join(List<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // The separator goes only between items: BaseChoose ids 3 and 5 with "," give
                // "3,5", and a null or empty list gives "".
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                // Mixed lists work: a BaseChoose adds its id, and any other item adds its
                // String.valueOf, so null becomes "null".
                sb.append(item instanceof BaseChoose ? String.valueOf(((BaseChoose) item).getChooseId()) : String.valueOf(item));
            }
        }
        return sb.toString();
    }

    public static String joinIds(List<BaseChoose> chooses, String separator) {
        return join(chooses, separator);
    }

    /** 各项名称，以逗号连接 */
    public static String names(List<BaseChoose> chooses) {
        StringBuilder sb = new StringBuilder();
        if (chooses != null) {
            for (BaseChoose choose : chooses) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // StringBuilder.append writes a null name as "null", e.g. names A and null give
                // "A,null".
                sb.append(choose.getChooseName());
            }
        }
        return sb.toString();
    }
}
