/*
 * Keeps an in-memory list of activities in the order they were added, treating the last one as the
 * top, and offers lookups and finish calls over it. Entries leave the list only through
 * finishActivity(Activity), which the Class overload delegates to. The other finish methods only
 * call finish() and leave entries in place. getTopActivityName and isTopActivity ask the system
 * ActivityManager for the running task instead of reading the list.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils

object ActivityStack {

    private val activities = ArrayList<Activity>()

    //将activity加入栈中
    fun addActivity(activity: Activity){
        // Duplicates are ignored, so adding the same instance twice keeps one entry at its first
        // position.
        if(!activities.contains(activity)){
            activities.add(activity)
        }
    }

    //将要关闭的Activity出栈，并手动finish
    fun finishActivity(activity: Activity?){
        activity?.let {
            if (activities.contains(it)){
                activities.remove(it)
            }
            // finish() runs even when the activity was never added to the list.
            it.finish()
        }
    }

    fun getActivityCount():Int{
        return activities.size
    }

    fun finishActivity(cls: Class<*>) {
        activities.forEach {
            if(it.javaClass == cls){
                finishActivity(it)
                // Returns right after the removal so the loop does not step on over the changed
                // list; only the first activity of exactly that class is finished.
                return
            }
        }
    }

    fun finishAllActivities() {
        activities.forEach {
            it.finish()
        }
    }

    fun getTopActivity():Context?{
        // The most recently added entry counts as the top; an empty list gives null.
        return if (activities.size>0) activities[activities.size-1] else null
    }

    /**
     * finish除了clazz之外的activity
     *
     * @param clazz 保留的activity类
     */
    fun finishOtherActivities(clazz: Class<*>) {
        activities.forEach {
            if (it.javaClass.simpleName ==  clazz.simpleName) {
                // Only this element is skipped; matching is by simple name, so every instance with
                // that name stays open.
                return@forEach
            }
            it.finish();
        }
    }

    fun isActivityExist(classSimpleName: String):Boolean{
        activities.forEach {
            if(it.javaClass.simpleName == classSimpleName){
                return true
            }
        }
        return false
    }

    /**
     * 获取当前任务栈顶Activity的类名，获取不到时返回空字符串
     */
    fun getTopActivityName(context: Context ): String {
        val am: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val topActivity = am.getRunningTasks(1)[0].topActivity
        if (topActivity != null) {
            topActivity.className?.let { it ->
                return it
            }
        }
        return ""
    }

    //判断该activity是否处于任务栈顶
    fun isCurrentTopActivity(activity: Activity):Boolean{
        val className = activity.javaClass.name
        // Passes the full class name, the form isTopActivity compares against.
        return isTopActivity(activity,className)
    }

    fun finishActivity(classSimpleName: String){
        // finish第一个类名匹配的Activity
        activities.forEach {
            if(it.javaClass.simpleName == classSimpleName){
                it.finish()
                return
            }
        }
    }

    /**
     * 判断activity是否在栈顶
     *
     * @param cxt 上下文
     * @param className activity的完整类名
     * @return 是否在栈顶
     */
    fun isTopActivity(
        cxt: Context?,
        className: String
    ): Boolean {
        if (cxt == null || TextUtils.isEmpty(className)) {
            return false
        }
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskInfoList =
            am.getRunningTasks(1)
        if (taskInfoList != null && taskInfoList.size > 0) {
            if (className == taskInfoList[0].topActivity!!.className) {
                return true
            }
        }
        return false
    }
}
