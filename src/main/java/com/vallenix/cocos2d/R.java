package com.vallenix.cocos2d;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        private string()
        {
        }

        public static final int app_name = 0x7f0b002a;
    }

    public static final class drawable
    {
        private drawable()
        {
        }

        public static final int icon = 0x7f060078;
    }
}
