/* Stand-in for the maker's framework class ru.dorrara.icons.IconDescriptorBuilder: describes the icon of an action button.
   No icon font is used: the icon stays a name, its glyph is a blank placeholder. */
package ru.dorrara.icons;

import ru.dorrara.icons.enums.FontAwesome;

public class IconDescriptorBuilder {
    private final FontAwesome icon;

    private IconDescriptorBuilder(FontAwesome icon) {
        this.icon = icon;
    }

    public static IconDescriptorBuilder of(FontAwesome icon) {
        return new IconDescriptorBuilder(icon);
    }

    public FontAwesome getIcon() {
        return icon;
    }
}
