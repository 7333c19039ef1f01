/*
 * Carries two independent booleans that are both false until set. A value that was never set reads
 * as not a teacher and no region set, and nothing links the region flag to the teacher flag.
 */
package com.study.daShop.httpdata.model;

public class UserIdentityModel {
        /**
         * 是否设置老师上课区域
         */
        private boolean ifSetClassRegion;
        /**
         * 是否老师
         */
        private boolean ifTeacher;

        public boolean isIfSetClassRegion() {
                return ifSetClassRegion;
        }

        public void setIfSetClassRegion(boolean ifSetClassRegion) {
                this.ifSetClassRegion = ifSetClassRegion;
        }

        public boolean isIfTeacher() {
                return ifTeacher;
        }

        public void setIfTeacher(boolean ifTeacher) {
                this.ifTeacher = ifTeacher;
        }
}
