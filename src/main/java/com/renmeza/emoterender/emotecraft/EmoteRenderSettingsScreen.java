/*
 * Settings screen editing a draft of the render-distance limit: a toggle, a slider, a three-digit
 * text box, a Reset button and Save & Quit. The slider and text box keep each other in step, and
 * syncingDistance stops the text box listener from echoing a value back while setDraftDistance
 * writes both. Nothing reaches EmoteRenderDistanceConfig until Save & Quit, which stores the text
 * box value and the draft toggle and then returns to the parent. The method_25419 override returns
 * to the parent without saving.
 */
package com.renmeza.emoterender.emotecraft;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class EmoteRenderSettingsScreen extends class_437 {
    /**
     * Reset restores this value; it matches the config's default.
     */
    private static final int DEFAULT_DISTANCE = 32;

    private final class_437 parent;
    private class_342 distanceInput;
    private DistanceSlider distanceSlider;
    private boolean syncingDistance;
    /**
     * Seeded from the config in the constructor, flipped by DistanceLimitButton, and written only
     * by saveAndClose.
     */
    private boolean draftDistanceEnabled;

    public EmoteRenderSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Emote Render Config"));
        this.parent = parent;
        this.draftDistanceEnabled = EmoteRenderDistanceConfig.isDistanceLimitEnabled();
    }

    @Override
    protected void method_25426() {
        // Layout caps the form at 640 wide with 24-pixel margins, and the label column takes up to
        // half. Example: a width of 800 gives formWidth 640, formX 80, labelWidth 260,
        // controlWidth 380, reset and input 64 each, and a slider of 380 - 128 - 12 = 240.
        int formWidth = Math.min(640, this.field_22789 - 48);
        int formX = (this.field_22789 - formWidth) / 2;
        int labelWidth = Math.min(260, formWidth / 2);
        int controlX = formX + labelWidth;
        int controlWidth = formWidth - labelWidth;
        int resetWidth = Math.min(64, controlWidth / 4);
        int inputWidth = Math.min(64, controlWidth / 4);
        int gap = 6;
        int sliderWidth = controlWidth - inputWidth - resetWidth - gap * 2;
        int rowY = this.field_22790 / 2 - 42;

        this.method_37063(new DistanceLimitButton(controlX, rowY, controlWidth, 24, this.draftDistanceEnabled));

        // Both controls start from the stored distance.
        int currentDistance = EmoteRenderDistanceConfig.getDistance();
        this.distanceSlider = new DistanceSlider(controlX, rowY + 44, sliderWidth, 20, currentDistance);
        this.method_37063(this.distanceSlider);

        this.distanceInput = new class_342(
                this.field_22793,
                controlX + sliderWidth + gap,
                rowY + 42,
                inputWidth,
                24,
                class_2561.method_43470("Emote render distance")
        );
        this.distanceInput.method_1880(3);
        // Accepts up to three digits, including empty text, so 999 can be typed; the listener
        // below ignores anything outside 1..512.
        this.distanceInput.method_1890(value -> value.matches("\\d{0,3}"));
        this.distanceInput.method_1852(Integer.toString(currentDistance));
        this.distanceInput.method_47404(class_2561.method_43470("1 - 512 blocks"));
        this.distanceInput.method_1863(value -> {
            // Skips changes caused by setDraftDistance itself, and blank text, which leaves the
            // slider where it was.
            if (syncingDistance || value.isBlank()) {
                return;
            }

            try {
                int parsed = Integer.parseInt(value);
                if (parsed >= 1 && parsed <= 512) {
                    // setDistance only refreshes the slider's label and never calls back into
                    // setDraftDistance, so no loop forms.
                    this.distanceSlider.setDistance(parsed);
                }
            } catch (NumberFormatException ignored) {
            }
        });
        this.method_37063(this.distanceInput);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), button -> this.setDraftDistance(DEFAULT_DISTANCE))
                .method_46434(controlX + sliderWidth + gap + inputWidth + gap, rowY + 42, resetWidth, 24)
                .method_46431());

        int footerY = this.field_22790 - 46;
        int footerButtonWidth = Math.min(220, this.field_22789 - 48);
        int footerStart = (this.field_22789 - footerButtonWidth) / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save & Quit"), button -> this.saveAndClose())
                .method_46434(footerStart, footerY, footerButtonWidth, 24)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(graphics);

        int formWidth = Math.min(640, this.field_22789 - 48);
        int formX = (this.field_22789 - formWidth) / 2;
        int rowY = this.field_22790 / 2 - 42;

        // The title sits 58 pixels above the row, and the two labels line up with the toggle row
        // and the slider row.
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, rowY - 58, 0xFFFFFF);
        graphics.method_27535(
                this.field_22793,
                class_2561.method_43470("Render distance limit"),
                formX,
                rowY + 8,
                0xFFFFFF
        );
        graphics.method_27535(
                this.field_22793,
                class_2561.method_43470("Emote Render Distance (max 512 Block)"),
                formX,
                rowY + 50,
                0xFFFFFF
        );

        // Widgets are drawn after the background and labels.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    /**
     * Saves the text box value rather than the slider's, falling back to the stored distance when
     * the box is blank. A typed 999 that the listener never applied is saved as 512 because of the
     * clamp. Each setter writes the file separately.
     */
    private void saveAndClose() {
        int distance = EmoteRenderDistanceConfig.getDistance();
        if (this.distanceInput != null && !this.distanceInput.method_1882().isBlank()) {
            try {
                distance = Integer.parseInt(this.distanceInput.method_1882());
            } catch (NumberFormatException ignored) {
            }
        }

        EmoteRenderDistanceConfig.setDistance(Math.max(1, Math.min(512, distance)));
        EmoteRenderDistanceConfig.setDistanceLimitEnabled(this.draftDistanceEnabled);
        this.field_22787.method_1507(this.parent);
    }

    private void setDraftDistance(int distance) {
        int clamped = Math.max(1, Math.min(512, distance));
        // Raised around the text box write so that its change listener returns early.
        this.syncingDistance = true;
        if (this.distanceInput != null) {
            this.distanceInput.method_1852(Integer.toString(clamped));
        }
        if (this.distanceSlider != null) {
            this.distanceSlider.setDistance(clamped);
        }
        this.syncingDistance = false;
    }

    private static class_2561 toggleMessage(boolean enabled) {
        return class_2561.method_43470("Render distance: " + (enabled ? "ON" : "OFF"));
    }

    /**
     * Inner class so that its method_25306 override can flip the screen's draft flag and relabel
     * itself; the action passed to super is empty.
     */
    private final class DistanceLimitButton extends class_4185 {
        private DistanceLimitButton(int x, int y, int width, int height, boolean enabled) {
            super(x, y, width, height, toggleMessage(enabled), button -> {}, class_4185.field_40754);
        }

        @Override
        public void method_25306() {
            draftDistanceEnabled = !draftDistanceEnabled;
            this.method_25355(toggleMessage(draftDistanceEnabled));
        }
    }

    /**
     * Maps distances 1..512 onto field_22753 in 0..1 as (d - 1) / 511: 1 gives 0.0, 512 gives 1.0,
     * and 256 gives about 0.499.
     */
    private final class DistanceSlider extends class_357 {
        private DistanceSlider(int x, int y, int width, int height, int distance) {
            super(x, y, width, height, class_2561.method_43473(), (distance - 1) / 511.0);
        }

        private void setDistance(int distance) {
            this.field_22753 = (Math.max(1, Math.min(512, distance)) - 1) / 511.0;
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // The label stays empty; the number appears in the text box.
            this.method_25355(class_2561.method_43473());
        }

        @Override
        protected void method_25344() {
            // Reverse mapping with rounding: 0.5 gives 1 + round(255.5) = 257. It goes through
            // setDraftDistance so that the text box follows.
            setDraftDistance(1 + (int) Math.round(this.field_22753 * 511.0));
        }
    }
}
