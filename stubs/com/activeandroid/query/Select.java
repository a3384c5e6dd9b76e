// Stand-in for ActiveAndroid (com.michaelpardo:activeandroid), which no registry serves.
// new Select().from(Record.class).where("col=?", value).executeSingle() runs on Sugar ORM's table
// for that record class (SugarRecord.find), with the arguments passed as query parameters.
package com.activeandroid.query;

import com.orm.SugarRecord;

import java.util.List;

public final class Select {

    public From from(Class<?> table) {
        return new From(table);
    }

    public static final class From {

        private final Class<?> table;
        private String where;
        private String[] args = new String[0];

        From(Class<?> table) {
            this.table = table;
        }

        public From where(String clause, Object... args) {
            this.where = clause;
            this.args = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                this.args[i] = String.valueOf(args[i]);
            }
            return this;
        }

        /** The first matching record, or null. */
        @SuppressWarnings("unchecked")
        public <T> T executeSingle() {
            List<?> found = SugarRecord.find(table, where, args, null, null, "1");
            return found.isEmpty() ? null : (T) found.get(0);
        }
    }
}
